/*
 * Shows one screen: onCreate only runs the framework setup and inflates its layout. The static
 * helpers are not invoked from onCreate.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxhxgt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_cxhxgt7);
    }

    public static void recordMetric(String label, double value, float ratio, String name) {
    }

    /**
     * Returns one fixed double. Count is never used as a divisor, so a zero count causes no error.
     */
    public static double computeRatio(String label, int count, String name, String name2) {
        return 0.5794132040962765;
    }

    /**
     * Empty body, so nothing is shown for any value, label or flag.
     */
    public static void notifyUser(double value, String label, boolean enabled) {
    }

    public static void updateLimit(long stamp, boolean enabled) {
    }
}
