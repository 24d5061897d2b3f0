// Stand-in for the player bundled in the vivo ad SDK (com.vivo.google.android.exoplayer3, a copy of ExoPlayer r2),
// which no registry serves here.
// Not the real SDK: a media format, with the one field the project reads.
package com.vivo.google.android.exoplayer3;

public final class Format {
    /** Offset to add to the times of subsamples, in microseconds. */
    public final long subsampleOffsetUs;

    public Format(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
