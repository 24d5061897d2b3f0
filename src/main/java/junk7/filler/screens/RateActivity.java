/*
 * Activity that calls a rate computation before inflating its layout; each static helper returns a
 * hard-coded value independent of its parameters.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    /**
     * Returns the same negative long for every count and base.
     */
    public static long computeDelay(int count, long base) {
        return -754908344583599475L;
    }

    public static String formatTitle(long time, int first, int second) {
        return "gafyjijuhl";
    }

    public static double computeRate(boolean flag) {
        return 0.70597681143896d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(true);
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_offaua4);
    }
}
