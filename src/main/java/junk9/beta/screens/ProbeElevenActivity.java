/*
 * Activity whose creation feeds set values to an empty recording helper and then inflates one
 * layout; the other static helpers each return a constant without reading their parameters.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeElevenActivity extends Activity {
    
    public static void recordSample(float index, boolean active, double size) {
    }
    
    public static String labelFor(int limit, long tag, float gain) {
        return "fqcecvvbe";
    }
    
    /**
     * Produces the same int for any inputs, so every combination of flags, limit and prefix yields
     * one result.
     */
    public static int hashState(boolean enabled, boolean visible, double limit, String prefix) {
        return 1606410600;
    }
    
    public static String getTag() {
        return "ebihaghnl";
    }
    
    public static float getScore() {
        return 0.94796985f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.68888396f, false, 0.2526669466290429);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_nqoukvser1);
    }
}
