/*
 * Activity that only inflates one layout on creation; its four static helpers each return a fixed
 * value and read none of their parameters.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeTwoActivity extends Activity {
    
    public static long computeSeed(double rate, String prefix, String region, float gain) {
        return 6545388784325586695L;
    }
    
    public static float scaleValue(long seed, boolean enabled, long limit) {
        return 0.7882596f;
    }
    
    /**
     * Returns false for any input, so no string is reported as matching, and a null regex raises
     * nothing.
     */
    public static boolean matchesPattern(String input, String regex, int flags) {
        return false;
    }
    
    public static int getStatusCode() {
        return -1338013381;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mgc2_tknplyy74_activity_fjghmapmt0);
    }
}
