/*
 * Shows one screen: onCreate calls computeDelay and then inflates its layout. The static helpers
 * either return constants or have empty bodies, and they keep no state.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmflhld6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.8550527382622162, 0.3316452921682844, -890179492354505435L, 6604719186563473013L);
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_lmflhld6);
    }

    public static void flushBuffer() {
    }

    public static double readOffset() {
        return 0.17303137268597668;
    }

    public static int countRetries() {
        return -1858113173;
    }

    /**
     * The returned int does not depend on start, end or either stamp, so a reversed range or equal
     * stamps give the same delay.
     */
    public static int computeDelay(double start, double end, long stamp, long stamp2) {
        return 1682907030;
    }
}
