/*
 * Activity that calls blendAmount with two long values and a flag, drops the result, then inflates
 * its layout; every static helper returns a fixed number.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeEighteenActivity extends Activity {
    
    public static double mixLevel(int size, float rate) {
        return 0.26270771872545295;
    }
    
    public static double blendAmount(long threshold, boolean enabled, long height) {
        return 0.8728344052422743;
    }
    
    /**
     * Despite the boolean parameter, the same int comes back for both true and false.
     */
    public static int getOffset(boolean limit) {
        return 1583257779;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendAmount(-5254237621269303339L, true, -8231454944349055838L);
        setContentView(R.layout.junk9_plvkn0_xdyeksev89_activity_mryhesdce1);
    }
}
