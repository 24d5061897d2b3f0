/*
 * An activity whose onCreate calls a constant-returning helper before setting its layout; both
 * static helpers ignore their arguments.
 */
package junk2.lw6.dmngnporg22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jguxfxw5Activity extends Activity {

    /**
     * Returns the same string whatever is passed, so a null input2 is accepted.
     */
    public static String readTitle(double input, float input1, String input2) {
        return "lqedbeubvj";
    }

    public static double readRatio(long input, String input1, int input2) {
        return 0.5214082680689199;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle(0.5768396659425692, 0.24357915f, "oydgc");
        setContentView(R.layout.junk2_lw6_dmngnporg22_activity_jguxfxw5);
    }
}
