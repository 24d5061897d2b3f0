// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: what a data source is asked to read.
package upstream;

import android.net.Uri;

/**
 * Holds only uri, position and length; ExoPlayer's also holds key and flags.
 */
public final class DataSpec {
    /** A length that is not known: read to the end. */
    public static final long LENGTH_UNSET = -1;
    /** What read() answers at the end of the data. */
    public static final int RESULT_END_OF_INPUT = -1;

    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
