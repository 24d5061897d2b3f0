/*
 * Shows one screen: onCreate inflates the layout and then calls computeCap, keeping none of its
 * result. Of the five static helpers, logMessage has an empty body and the other four return a
 * constant for any input. No fields exist, so nothing carries over between calls.
 */
package junk5.nqggh6.wbkjwbwjpaqcu120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yhiwiab2Activity extends Activity {

    public static long computeYield(double isTotal, boolean lineNote, float indexZ, boolean g) {
        long fileThreshold = 1380212081341318200L;
        return fileThreshold;
    }

    public static void logMessage(float queueCursor, long brightnessBWPosition, String levelWAmountYPosition, float severityWIndexWSpeedVideoSpeed) {

    }

    /**
     * Returns the same int for any arguments, so the negative input passed from onCreate has no
     * effect.
     */
    public static int computeCap(double base, int input, boolean reside, float x) {
        int entrySpeedThreshold = 907916624;
        return entrySpeedThreshold;
    }

    public static String buildCode(float normalPrecisionSpeedLightUnits, int avgHealthFactor) {
        String priorityTtl = "pqxphlx";
        return priorityTtl;
    }

    public static double getRate() {
        double level = +0.5681205297455574;
        return level;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nqggh6_wbkjwbwjpaqcu120_activity_yhiwiab2);
        computeCap(0.03042659329038433, -1843336012, true, 0.7001041f);

    }
}
