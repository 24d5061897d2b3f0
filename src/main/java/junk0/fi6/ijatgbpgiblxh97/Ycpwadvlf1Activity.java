/*
 * Activity that runs a match check on fixed values and then inflates its layout; the gain and
 * weight helpers return constants and scheduleRefresh does nothing.
 */
package junk0.fi6.ijatgbpgiblxh97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ycpwadvlf1Activity extends Activity {

    public static float computeGain(long a, double b) {return 0.5100805F;}

    /**
     * Returns false for every input, so no category and code pair is ever reported as a match.
     */
    public static boolean isMatch(int m, double score, String cat, String code) {return false;}

    public static void scheduleRefresh() {}

    public static float computeWeightFactor(String c, int s) {return 0.66331726F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because isMatch reads none of its arguments, y is false here.
        boolean y = isMatch(-1357797072,0.041006201835806055,"etmriyein","pnqv");
        setContentView(R.layout.junk0_fi6_ijatgbpgiblxh97_activity_ycpwadvlf1);
    }
}
