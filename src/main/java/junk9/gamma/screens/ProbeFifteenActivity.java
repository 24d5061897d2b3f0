/*
 * Activity that inflates its layout and afterwards calls scaleSpeed, whose result is discarded.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeFifteenActivity extends Activity {
    
    /**
     * Returns one fixed float, so the level passed in does not scale the output.
     */
    public static float scaleSpeed(float level) {
        return 0.13398081f;
    }
    
    public static boolean isExpired(long stamp, boolean active) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_plvkn0_xdyeksev89_activity_decsy2);
        scaleSpeed(0.81949633f);
    }
}
