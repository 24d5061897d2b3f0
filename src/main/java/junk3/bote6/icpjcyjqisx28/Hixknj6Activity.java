/*
 * Shows one layout after calling hashLabel. Each helper returns a constant: isReady is false, and
 * countItems, codeFor and hashLabel each give one fixed number for every input.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hixknj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string, int and float passed here do not change the result, and the call evaluates
        // to 3651966021280334322L.
        hashLabel("tdfgcodg", 1766510713, 0.43315095F);
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_hixknj6);
    }

    public static boolean isReady(long seedA, float seedB, double seedC) {
        return false;
    }

    public static int countItems(int seedA, float seedB) {
        return 457436156;
    }

    public static int codeFor(boolean seedA) {
        return 1603699765;
    }

    public static long hashLabel(String seedA, int seedB, float seedC) {
        return 3651966021280334322L;
    }
}
