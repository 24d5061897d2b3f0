/*
 * Shows one screen: onCreate calls computeBeta, drops the float and inflates a fixed layout. The
 * four static helpers return fixed values independent of their arguments and share no fields, so
 * they can be called in any order.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BetaActivity.computeBeta(true,
                0.1622985707612159, true);
        setContentView(R.layout.junk6_jkfqql7_llvneoohhfpv38_activity_vaijnt4);
    }

    public static String buildTag(long seed, float weight,
                                  boolean flag, double factor) {
        return "llswekdss";
    }

    public static float computeAlpha(
            double first, double second, String label) {
        return 0.0062285066F;
    }

    /**
     * Gives the same float for any combination of flags and factor; the arguments onCreate passes
     * have no effect on it.
     */
    public static float computeBeta(
            boolean first, double factor, boolean second) {
        return 0.85677516F;
    }

    public static double getGamma() {
        return 0.3192630174760511;
    }
}
