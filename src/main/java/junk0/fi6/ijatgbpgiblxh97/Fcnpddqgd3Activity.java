/*
 * Activity that computes a color code from fixed inputs during creation and then inflates its
 * layout; each formatting and sizing helper returns a constant without reading its parameters.
 */
package junk0.fi6.ijatgbpgiblxh97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fcnpddqgd3Activity extends Activity {

    /**
     * Gives the same string for any size, including NaN or negative values.
     */
    public static String formatLabel(float size) {return "kflbkgaja";}

    public static double computeDelay(long base, double factor) {return 0.3037851076065161;}

    public static int computeColorCode(boolean isDark, float alpha) {return 26695130;}

    public static float computeSpacing(int m, int n, long a, String b) {return 0.30064118F;}

    public static float computeTextSize(String text, boolean bold) {return 0.28990084F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeColorCode ignores isDark and alpha, so y is 26695130 no matter which flag or
        // alpha is passed.
        int y = computeColorCode(false,0.62635505F);
        setContentView(R.layout.junk0_fi6_ijatgbpgiblxh97_activity_fcnpddqgd3);
    }
}
