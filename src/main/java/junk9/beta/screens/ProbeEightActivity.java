/*
 * Activity that calls a fixed-rate helper, drops the returned float, then inflates its layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeEightActivity extends Activity {
    
    /**
     * Gives the same float whatever enabled, value and factor are.
     */
    public static float sampleRate(boolean enabled, double value, long factor) {
        return 0.116956174f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(false, 0.783988820273163, -8987783406149054760L);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_haweh7);
    }
}
