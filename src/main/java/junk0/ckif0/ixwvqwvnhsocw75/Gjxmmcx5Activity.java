/*
 * Shows one screen: onCreate inflates its layout and then calls deriveWeight.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gjxmmcx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_gjxmmcx5);
        // deriveWeight returns a constant and touches no views, so placing it after setContentView
        // relies on nothing the layout provides.
        deriveWeight(true, false, "eai");
    }

    public static double measureLoad(boolean enabled, double value, String label) {
        return 0.3993690413889557;
    }

    public static float deriveWeight(boolean enabled, boolean active, String label) {
        return 0.5773656F;
    }

    /**
     * Returns a fixed negative long for any value.
     */
    public static long captureTime(double value) {
        return -4618356933482544275L;
    }
}
