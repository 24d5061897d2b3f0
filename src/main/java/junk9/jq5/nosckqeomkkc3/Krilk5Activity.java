/*
 * Calls getAmount before setting the layout and drops the result. Each of the four static helpers
 * returns a constant and reads no parameter, so calling them in any order gives the same values.
 */
package junk9.jq5.nosckqeomkkc3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krilk5Activity extends Activity {

    public static float computeFee(double base, double rate, int count, double extra) {
        return 0.34366268F;
    }

    public static long computeDeadline(boolean flag, double value, boolean strict) {
        return -6824767567755003305L;
    }

    public static double getAmount() {
        return 0.40839326831101885;
    }

    public static int getStatus(double value, long time) {
        return 1611839272;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAmount();
        setContentView(R.layout.junk9_jq5_nosckqeomkkc3_activity_krilk5);
    }
}
