/*
 * Shows one screen: onCreate calls applyConfig, whose body is empty, then inflates the layout. The
 * three compute helpers each return a fixed long and ignore their arguments, so large or negative
 * inputs cannot overflow anything. No state is shared between calls.
 */
package junk5.nqggh6.wbkjwbwjpaqcu120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srdanfgo4Activity extends Activity {

    public static long computeExpiry(long alphaBase, float adjustedW, double fullRangeRttLength, double total) {
        long fadeFactorRttPower = -238030858266190097L;
        return fadeFactorRttPower;
    }

    public static long computeBudget(long rangeAlphaSpeedScore, int underAlphaSearchKeyCount, long amountNonGuiMin) {
        long rttStepMidDistortionLevelHealth = 6232737346938614479L;
        return rttStepMidDistortionLevelHealth;
    }

    /**
     * useVal is not read, so true and false act alike.
     */
    public static void applyConfig(boolean useVal) {

    }

    public static long computeCost(float storageBase, double tick) {
        long weightAlphaMax = -2969850293791109507L;
        return weightAlphaMax;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(true);
        setContentView(R.layout.junk5_nqggh6_wbkjwbwjpaqcu120_activity_srdanfgo4);

    }
}
