// Stand-in for the player bundled in the vivo ad SDK (com.vivo.google.android.exoplayer3, a copy of ExoPlayer r2),
// which no registry serves here.
// Not the real SDK: the error a data source gives when it cannot open what was asked.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public class p5 extends IOException {
    public p5(String message) {
        super(message);
    }

    public p5(String message, Throwable cause) {
        super(message, cause);
    }
}
