/*
 * An activity that sets its layout and then calls setActive; its static readers return constants
 * and setActive has an empty body, so no state is kept.
 */
package junk2.ombi2.rbicxgaqbbe105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hkqjy0Activity extends Activity {

    public static float readBias(float input, String input1, String input2, double input3) {
        return 0.16564953f;
    }

    public static void setActive(boolean flag) {

    }

    public static float readGain(long input, float input1, long input2, float input3) {
        return 0.29711956f;
    }

    /**
     * Reports false for every input, including NaN or zero.
     */
    public static boolean isValid(float input, int input1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ombi2_rbicxgaqbbe105_activity_hkqjy0);
        setActive(true);
    }
}
