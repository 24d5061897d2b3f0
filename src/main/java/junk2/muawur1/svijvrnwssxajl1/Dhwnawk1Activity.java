/*
 * An activity that calls readTicks before setting its layout; its five static helpers each return
 * a constant and none keeps state between calls.
 */
package junk2.muawur1.svijvrnwssxajl1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dhwnawk1Activity extends Activity {

    public static double readDensity(int input) {
        return 0.3168384124720486;
    }

    public static double readScore(int input, double input1, long input2, boolean flag) {
        return 0.3366590071119502;
    }

    public static double readLoad(long input, boolean flag, int input2) {
        return 0.3481664040067135;
    }

    public static long readTicks() {
        return -7842060774895760390L;
    }

    /**
     * Returns false even when both strings are equal or null, because neither argument is read.
     */
    public static boolean isMatch(String input, String input1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTicks();
        setContentView(R.layout.junk2_muawur1_svijvrnwssxajl1_activity_dhwnawk1);
    }
}
