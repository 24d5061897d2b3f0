/*
 * Activity that evaluates a threshold check with a set value, discards the answer, then inflates
 * its layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeOneActivity extends Activity {
    
    /**
     * Returns true for every watts value, including negative or NaN input.
     */
    public static boolean checkThreshold(float watts) {
        return true;
    }
    
    public static void ignoreTick(long ticks) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.07180357f);
        setContentView(R.layout.junk9_mgc2_tknplyy74_activity_erkecypjj4);
    }
}
