/*
 * Shows one screen from its layout after calling getTimeout, whose fixed negative long is not
 * kept. The remaining static helpers return constants or, for doSub, do nothing, and none of them
 * share state.
 */
package junk5.hmiy2.yexmp76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nykrsdaws0Activity extends Activity {

    public static void doSub(double condition, float condition2, double newGamma) {

    }

    public static long getTimeout() {
        long lightLevel = -7357192404618176985L;
        return lightLevel;
    }

    /**
     * Gives the same float whatever minAmount is.
     */
    public static float scaleValue(double minAmount) {
        float brightness = +0.9723173f;
        return brightness;
    }

    public static long getLimit() {
        long updateRangeName = 4223743237354137170L;
        return updateRangeName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk5_hmiy2_yexmp76_activity_nykrsdaws0);

    }
}
