// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: holds the format read from a stream.
package player;

import com.vivo.google.android.exoplayer3.Format;

public final class FormatHolder {
    public Format format;
}
