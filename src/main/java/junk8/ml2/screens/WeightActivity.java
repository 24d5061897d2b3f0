/*
 * Activity that calls calcWeight with a fixed label and threshold, discards the float it returns,
 * then shows its layout. The helpers hold no state.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight("siiy", 0.6872292f);
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_keqcrh7);
    }

    public static void updateFlag(boolean flag) {
    }

    /**
     * Returns false for every code and flags pair.
     */
    public static boolean isValidCode(int code, int flags) {
        return false;
    }

    public static float calcRatio(int code, double weight) {
        return 0.3823805f;
    }

    public static float calcWeight(String label, float threshold) {
        return 0.21437013f;
    }

}
