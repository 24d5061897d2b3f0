/*
 * Screen that calls resetCounter and then inflates its layout. Its static helpers keep no fields:
 * resetCounter and clearBuffer do nothing, and the others return fixed values, so they may be
 * called in any order.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(1057214820);
        setContentView(R.layout.junk4_jugy5_dvlxvf123_activity_mhvgtpuuw4);
    }

    public static String buildLabel(double value, boolean forceMetric, int pad, int repeat) {
        return "ideotg";
    }

    /**
     * The body is empty, so the initial value is never stored anywhere.
     */
    public static void resetCounter(int initial){
        // no-op
    }

    public static String formatStatus(boolean compact){
        return "hhqjjurvf";
    }

    public static float calculateWeight(double matrixIn, long entropy){
        return 0.07187134F;
    }

    public static void clearBuffer(){
        // no-op
    }

}
