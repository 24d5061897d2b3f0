/*
 * Shows one screen: onCreate calls computeThreshold, which returns the same float for any
 * arguments, ignores that value, and then inflates the layout.
 */
package junk5.nqggh6.wbkjwbwjpaqcu120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hftptjao0Activity extends Activity {

    public static float computeThreshold(double sourcePriorWConfig, boolean pitchG, float avgProgressX) {
        float targetVal = +0.2643543f;
        return targetVal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments here do not affect anything.
        computeThreshold(0.668485135595011, true, 0.3927822f);
        setContentView(R.layout.junk5_nqggh6_wbkjwbwjpaqcu120_activity_hftptjao0);

    }
}
