/*
 * Activity that reads a fixed density and inflates its layout; the alpha, margin and flag helpers
 * return constants whatever they are passed.
 */
package junk0.fi6.ijatgbpgiblxh97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Efeseahd2Activity extends Activity {

    public static float computeAlpha(boolean flag) {return 0.21254247F;}

    public static float computeMargin(String s, boolean flag, boolean q) {return 0.6469348F;}

    /**
     * Returns false for every int, so no flag value is ever reported as set.
     */
    public static boolean isFlagSet(int flag) {return false;}

    public static double getDensity() {return 0.8474329569638802;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDensity takes no input and always yields 0.8474329569638802.
        double n = getDensity();
        setContentView(R.layout.junk0_fi6_ijatgbpgiblxh97_activity_efeseahd2);
    }
}
