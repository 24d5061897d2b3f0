/*
 * Shows one screen: onCreate inflates the layout, then calls isValid and drops its result. The
 * other helpers return a constant or do nothing.
 */
package junk5.nqggh6.wbkjwbwjpaqcu120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ykojqs3Activity extends Activity {

    /**
     * Returns false whatever currentAmount and barWDelta are.
     */
    public static boolean isValid(float currentAmount, int barWDelta) {
        boolean distortionRangeNonGui = false;
        return distortionRangeNonGui;
    }

    public static float getWeightFactor() {
        float timeoutMin = +0.28857344f;
        return timeoutMin;
    }

    /**
     * The body is empty, so nothing is written for any arguments.
     */
    public static void logSummary(int levelAmountFactorWNameWVolume, String targetSize, double keyX) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nqggh6_wbkjwbwjpaqcu120_activity_ykojqs3);
        isValid(0.9651454f, 1172144828);

    }
}
