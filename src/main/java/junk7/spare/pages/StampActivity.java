/*
 * Activity that inflates its layout without calling any of its static helpers; computeStamp and
 * computeSum return constants, while adjustRange and notifyUser have empty bodies.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {

    public static long computeStamp(boolean flag, int count, double value) {
        return -3533923730272719946L;
    }

    public static void adjustRange(float start, int count, long time, int end) {
    }

    public static int computeSum(float first, double second, float third, double fourth) {
        return 623828540;
    }

    /**
     * Shows nothing to the user and stores neither argument.
     */
    public static void notifyUser(String message, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xsa9_doymxowy64_activity_woalytg1);
    }
}
