/*
 * Activity that inflates its layout and then validates a set path and limit, discarding the
 * boolean verdict.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeSixteenActivity extends Activity {
    
    public static long deriveToken(boolean flag, boolean active, float level) {
        return -3018198018415603745L;
    }
    
    /**
     * Accepts every entry: true comes back for any path, null included, and for any limit.
     */
    public static boolean validateEntry(String path, long limit) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_plvkn0_xdyeksev89_activity_mlsawwih0);
        validateEntry("xdpkpudi", 412712652389122200L);
    }
}
