/*
 * Activity that calls applyConfig with fixed values before inflating its layout. applyConfig
 * stores nothing, so no configuration carries past the call.
 */
package junk8.nq9.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConfigActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.5345582676004239, -7455713440173156529L, true, 0.73328805f);
        setContentView(R.layout.junk8_nq9_ngtdpapkcv77_activity_btitw6);
    }

    public static void applyConfig(double rate, long total, boolean ok, float level) {
    }

    public static long computeDelay(boolean ok) {
        return -7254046859149299174L;
    }

    /**
     * Returns a constant without parsing, so null or non-numeric flags never throw.
     */
    public static int parseCount(String flags) {
        return 1298390399;
    }

}
