/*
 * An Activity that calls computeRatio before inflating its layout. Because computeRatio only
 * returns a constant and touches no state, swapping the two steps changes nothing visible.
 */
package junk5.xg8.rpnfyotq43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Woxud4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(1353466185, 435036051331880861L);
        setContentView(R.layout.junk5_xg8_rpnfyotq43_activity_woxud4);
    }

    public static boolean isVisible() {
        return true;
    }

    public static float computeRatio(int intValue, long longValue) {
        return 0.09317815F;
    }
}
