// Stand-in for the player bundled in the vivo ad SDK (com.vivo.google.android.exoplayer3, a copy of ExoPlayer r2),
// which no registry serves here.
// Not the real SDK: only its nested exception is named by the project; the stand-in's DefaultDataSource
// throws it when a content URI cannot be read.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public final class n5 {
    private n5() {
    }

    public static final class a extends IOException {
        public a(IOException cause) {
            super(cause);
        }
    }
}
