/*
 * Activity that calls computeRatio with set values, ignores the ratio, and inflates its layout;
 * each of its five static helpers either returns a fixed value or has an empty body.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeSeventeenActivity extends Activity {
    
    /**
     * Returns one fixed double; the two large long arguments are never multiplied or divided, so
     * no overflow can arise here.
     */
    public static double computeRatio(long count, long limit, int total) {
        return 0.26186474239255264;
    }
    
    public static float estimateLoad(long total, boolean visible, double count, double threshold) {
        return 0.33405f;
    }
    
    public static int getBucket(double index) {
        return 824051103;
    }
    
    public static void flushBuffer(long threshold, int size, float total, long count) {
    }
    
    public static String formatReport(String prefix, float pct, float offset, float rate) {
        return "ocgyf";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(8168201209472003226L, 6712078801804862601L, 517438193);
        setContentView(R.layout.junk9_plvkn0_xdyeksev89_activity_mrjwmaxg6);
    }
}
