/*
 * Activity that computes a deadline from fixed arguments on creation and then inflates its layout;
 * the rate and factor helpers are static and return constants.
 */
package junk0.cvgm1.ovtysyrwyk107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Whhab1Activity extends Activity {

    public static long computeDeadlineMillis(int y, boolean s, int l) {return 8942754770081962170L;}

    public static float computeFactor(long p, long v) {return 0.21072978F;}

    public static double getBaseRate() {return 0.5735722970863733;}

    public static double computeBlendedRate(float m, float p, int h) {return 0.38373259886847266;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDeadlineMillis reads none of its arguments, so y is 8942754770081962170L for
        // these and any other inputs.
        long y = computeDeadlineMillis(149278808,false,1298744073);
        setContentView(R.layout.junk0_cvgm1_ovtysyrwyk107_activity_whhab1);
    }
}
