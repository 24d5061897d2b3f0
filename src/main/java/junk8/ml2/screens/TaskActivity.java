/*
 * Activity that inflates its layout and then calls scheduleTask with fixed timing arguments.
 * scheduleTask has an empty body, so nothing is scheduled, and the other helpers return constants.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TaskActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_jrvonapxo3);
        // Runs after setContentView, unlike the helper calls in this package's other screens. With
        // an empty body, the order has no effect.
        scheduleTask(-6229576150925288184L, 865930934, 125606123, 1101299031906010435L);
    }

    public static long computeTimeout(double rate, boolean ok, long rawCode) {
        return -2685441518889921241L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void scheduleTask(long timeout, int delay, int flags, long rawCode) {
    }

    public static boolean checkThreshold(float weight, double value) {
        return false;
    }

}
