/*
 * Activity that calls a counting helper with set values before inflating its layout; all three
 * static helpers return constants and ignore their inputs.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeSevenActivity extends Activity {
    
    public static int countItems(double level, String text, float gain, boolean enabled) {
        return -1154126076;
    }
    
    public static float calcFactor(int size, double pct, String label) {
        return 0.81936204f;
    }
    
    /**
     * Answers false for any limit, tag and threshold, a null tag included.
     */
    public static boolean isEnabled(double limit, String tag, double threshold) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.5734540736828232, "lcrbapn", 0.9523493f, false);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_fctjalu5);
    }
}
