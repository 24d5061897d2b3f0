/*
 * Activity that calls computeDelay once before inflating its layout; the other helpers return
 * constants or do nothing, and none keeps state between calls.
 */
package junk3.iloob0.omhei19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Alala1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.8375202467658449, "ctsbt");
        setContentView(R.layout.junk3_iloob0_omhei19_activity_alala1);
    }

    public static double computeDelay(double base, String prefix) {
        return 0.48220779584927265;
    }

    public static float computeWeight(int index, float offset) {
        return 0.16447073F;
    }

    /**
     * Always returns false, whatever role, audit flag, threshold or level is passed, so no
     * combination passes this check.
     */
    public static boolean isAuthorized(String role, boolean audit, double threshold, int level) {
        return false;
    }

    public static void resetCounters() {
    }

}
