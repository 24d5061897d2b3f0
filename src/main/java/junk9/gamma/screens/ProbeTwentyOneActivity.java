/*
 * Activity that calls normalizeValue with set ints, discards the float, then inflates its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeTwentyOneActivity extends Activity {
    
    public static double computeAverage(long step, double total, String prefix) {
        return 0.5129822706467733;
    }
    
    /**
     * Returns one fixed float, so height and seed are not normalised against each other or any
     * range.
     */
    public static float normalizeValue(int height, boolean enabled, int seed) {
        return 0.24524152f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(576103723, false, -368535373);
        setContentView(R.layout.junk9_plvkn0_xdyeksev89_activity_ydhblou4);
    }
}
