/*
 * Activity that calls adjustLevel, discards its int, and inflates its layout; both static helpers
 * return constants.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeThirteenActivity extends Activity {
    
    /**
     * Returns a fixed int, so the limit passed in is neither read nor clamped.
     */
    public static int adjustLevel(boolean visible, int limit, boolean cached) {
        return 1499238755;
    }
    
    public static boolean isReady() {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(false, 1630661017, true);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_ptuae6);
    }
}
