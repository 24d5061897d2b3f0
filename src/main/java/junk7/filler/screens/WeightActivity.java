/*
 * An Android screen that calls defaultWeight before setting its layout; the weight helpers return
 * fixed floats and logMessage has an empty body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

    /**
     * Nothing is printed or stored; message and level are not read.
     */
    public static void logMessage(String message, int level) {
    }

    public static float weightFor(int index, String name, float scale) {
        return 0.055237293F;
    }

    public static String nameForIndex(int index, boolean flag, String name) {
        return "ibgtxbfnf";
    }

    public static float defaultWeight() {
        return 0.42741185F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultWeight();
        setContentView(R.layout.junk7_caa8_waywrcuc101_activity_wqxtql2);
    }

    /**
     * Count, factor, name and time are not read, so for example computeWeight(0, 2f, null, 0L)
     * gives the same float as any other call.
     */
    public static float computeWeight(int count, float factor, String name, long time) {
        return 0.44297433f;
    }
}
