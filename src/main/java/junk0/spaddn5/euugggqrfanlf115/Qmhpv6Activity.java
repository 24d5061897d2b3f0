/*
 * Shows one screen from its layout resource, and exposes static helpers that ignore their inputs
 * and return fixed numbers or booleans. onCreate calls fetchFactor before setting the content view
 * and drops the returned float, so nothing shown depends on it.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qmhpv6Activity extends Activity {

    public static double estimateRate(long item, int program, String key, int pixel) {
        return 0.10431448591275361;
    }

    public static boolean validateInput(double port, boolean tag, String item) {
        return true;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isReady(boolean text, int mask, int second) {
        return false;
    }

    public static long mixSeeds(int pixel, int mask, long offset) {
        return 1981315541339783703L;
    }

    public static float fetchFactor() {
        return 0.4764105F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qmhpv6Activity.fetchFactor();
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_qmhpv6);

    }
}
