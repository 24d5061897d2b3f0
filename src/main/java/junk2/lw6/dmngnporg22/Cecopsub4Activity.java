/*
 * An activity that sets its layout on creation; its four static helpers each return a fixed
 * constant and ignore every argument.
 */
package junk2.lw6.dmngnporg22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cecopsub4Activity extends Activity {

    /**
     * The input is never read, so any value, including NaN, yields the same result.
     */
    public static double scaleValue(double input) {
        return 0.8381644343750659;
    }

    public static String readLabel(boolean flag) {
        return "naiyx";
    }

    public static long readOffset(int count) {
        return -4857069660858356409L;
    }

    public static int readLimit(boolean flag, float input, int input1) {
        return -1659292136;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lw6_dmngnporg22_activity_cecopsub4);
        readLabel(true);
    }
}
