/*
 * Calls computeRate before setting the layout and ignores its result. computeRate and computeLevel
 * return fixed constants whatever their inputs, and reportIndex has an empty body.
 */
package junk9.icndk6.arexe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uebbgpwm5Activity extends Activity {

    public static void reportIndex(int index) {
    }

    public static double computeLevel(float value) {
        return 0.6825433807026502;
    }

    public static double computeRate(float value, int first, int second) {
        return 0.22753700531964205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative int arguments are never read, so any values give the same result.
        computeRate(0.25030762F, -1701159521, -445542978);

        setContentView(R.layout.junk9_icndk6_arexe65_activity_uebbgpwm5);

    }
}
