/*
 * An Activity that calls isCompatible once, then inflates its layout. isCompatible always answers
 * false, updateView has an empty body, and computeTilt returns a fixed double.
 */
package junk5.yuuh2.jegsuwnijpmg13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Takgk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(1932199375, 0.4830361F, 0.5098492F, -2742998464449039094L);
        setContentView(R.layout.junk5_yuuh2_jegsuwnijpmg13_activity_takgk3);
    }

    /**
     * The false result holds for every combination of arguments, so any caller branching on it
     * takes the same path each time.
     */
    public static boolean isCompatible(int intValue, float floatValue, float otherFloatValue, long longValue) {
        return false;
    }

    public static void updateView(double doubleValue, float floatValue, int intValue, boolean flag) {
    }

    public static double computeTilt(boolean flag, float floatValue, float otherFloatValue) {
        return 0.9543010857935382;
    }
}
