// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: the base of a renderer of one track type. The stand-in has no player that attaches
// a sample stream, so readSource reads nothing.
package player;

import com.vivo.google.android.exoplayer3.Format;

public abstract class BaseRenderer {
    /** What readSource answers when nothing was read. */
    protected static final int RESULT_NOTHING_READ = -3;

    /** The kind of track this renderer plays. */
    protected final int trackType;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public abstract int supportsFormat(Format format);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    protected void onStreamChanged(Format[] formats) {
    }

    protected void onPositionReset(long positionUs, boolean joining) {
    }

    protected void onDisabled() {
    }

    /** Reads the next format or sample of the stream into formatHolder or buffer. */
    protected final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
        return RESULT_NOTHING_READ;
    }
}
