/*
 * An Android screen that calls scaleForLabel on a literal label before setting its layout; each
 * helper returns a fixed value.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelScaleActivity extends Activity {

    public static float scaleForLabel(String label, boolean flag) {
        return 0.703483F;
    }

    /**
     * Returns true even when value lies outside min..max or min exceeds max, because no comparison
     * is made.
     */
    public static boolean isWithinRange(double min, double max, long stamp, double value) {
        return true;
    }

    /**
     * Every float, NaN included, maps to the same int.
     */
    public static int hashFloat(float value) {
        return 1164323195;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForLabel("mwnpgptlx", false);
        setContentView(R.layout.junk7_caa8_waywrcuc101_activity_iuxkvtq3);
    }
}
