/*
 * An activity that sets its layout after calling a static helper; its static readers return fixed
 * values and reset has an empty body.
 */
package junk2.lw6.dmngnporg22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kjbqmyu3Activity extends Activity {

    public static String readCode(String input, int input1, float input2, double input3) {
        return "oodgej";
    }

    /**
     * All four arguments are ignored, so the long passed from onCreate does not affect the result.
     */
    public static long readStamp(long input, String input1, String input2, int input3) {
        return -3403448481224879267L;
    }

    public static float readWeight(boolean flag, boolean flag1) {
        return 0.034865677f;
    }

    public static void reset() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp(4244341578251127833L, "gmwqy", "oxuojhukth", -130226269);
        setContentView(R.layout.junk2_lw6_dmngnporg22_activity_kjbqmyu3);
    }
}
