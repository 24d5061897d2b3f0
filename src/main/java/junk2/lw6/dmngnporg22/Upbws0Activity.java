/*
 * An activity that sets its layout on creation after calling one of its static readers, each
 * returning a fixed value without reading its arguments.
 */
package junk2.lw6.dmngnporg22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Upbws0Activity extends Activity {

    public static long readTotal(int input, float input1) {
        return 8244228667483728606L;
    }

    public static String readName(int input) {
        return "cyqpaimq";
    }

    /**
     * Returns the same int for any arguments, so the values passed from onCreate do not change it.
     */
    public static int readCount(double input, double input1, int input2, double input3) {
        return -2095645743;
    }

    /**
     * Null strings are accepted since neither is read.
     */
    public static String readTag(double input, boolean flag, String input2, String input3) {
        return "isq";
    }

    public static int readLevel(boolean flag, long input, boolean flag1, float input2) {
        return 446415389;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount(0.0814452702884979, 0.12446075371633702, 893160607, 0.8550181336370093);
        setContentView(R.layout.junk2_lw6_dmngnporg22_activity_upbws0);
    }
}
