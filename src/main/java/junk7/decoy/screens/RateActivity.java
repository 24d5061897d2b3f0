/*
 * An Android screen that sets its layout and then calls rateToTicks with fixed arguments, keeping
 * nothing from the call. Each static helper returns a literal value without any computation.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    public static float baseRate() {
        return 0.467795F;
    }

    public static String defaultTitle() {
        return "jmxcm";
    }

    /**
     * The result is one fixed long; rate, amount and flag are not read.
     */
    public static long rateToTicks(float rate, double amount, boolean flag) {
        return -4508075323847579774L;
    }

    public static int initialCount() {
        return 673961703;
    }

    /**
     * Gives false on every call, with no setting or build flag consulted.
     */
    public static boolean isDebugMode() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fdpul8_cgfqcm9_activity_lricqc7);
        rateToTicks(0.25350487F, 0.5413002687240431, true);
    }
}
