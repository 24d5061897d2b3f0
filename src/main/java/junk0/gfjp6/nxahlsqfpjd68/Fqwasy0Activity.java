/*
 * Activity that only inflates its layout on creation; its smoothing, bias and decay helpers are
 * static, return constants whatever their arguments, and are not invoked by onCreate.
 */
package junk0.gfjp6.nxahlsqfpjd68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqwasy0Activity extends Activity {

    public static float computeSmoothing(int z, long c, double k) {return 0.79410785F;}

    /**
     * Same result for any d, including zero and negatives.
     */
    public static float computeBias(int d) {return 0.08537865F;}

    public static double computeDecay(long x, double q, float p) {return 0.14230739179711227;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gfjp6_nxahlsqfpjd68_activity_fqwasy0);
    }
}
