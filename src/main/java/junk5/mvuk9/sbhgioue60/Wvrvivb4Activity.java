/*
 * Shows one screen: onCreate calls isReady, drops its result, then inflates the layout. The five
 * static helpers hold no state: four return a fixed value for any input and applyAdjustment does
 * nothing, so calling them in any order gives the same results.
 */
package junk5.mvuk9.sbhgioue60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wvrvivb4Activity extends Activity {

    public static float computeLevel(float priorCount, boolean capX, boolean head, int queueNonGui) {
        float totalIndexFactor = +0.78251934f;
        return totalIndexFactor;
    }

    public static long getStep(int speed) {
        long searchRangeDelta = -2367166276966205398L;
        return searchRangeDelta;
    }

    public static void applyAdjustment(float nowDelayYQueueUnits, double newKeyFactorBase, int catState) {

    }

    public static long getSeed() {
        long fileContentsKey = -2903406537004070525L;
        return fileContentsKey;
    }

    /**
     * Returns true for every argument, NaN included.
     */
    public static boolean isReady(double messageUnitsScoreQueueWNewState) {
        boolean activityThPosition = true;
        return activityThPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.9004484284982451);
        setContentView(R.layout.junk5_mvuk9_sbhgioue60_activity_wvrvivb4);

    }
}
