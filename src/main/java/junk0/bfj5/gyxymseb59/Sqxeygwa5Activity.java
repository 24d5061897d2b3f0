/*
 * Shows one screen: during onCreate it calls a static helper that returns a constant, then sets
 * its layout. Each of the three static methods returns a literal that does not depend on its
 * inputs.
 */
package junk0.bfj5.gyxymseb59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sqxeygwa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(2307066358162035497L, -3539343572003306398L, -487530558);
        setContentView(R.layout.junk0_bfj5_gyxymseb59_activity_sqxeygwa5);
    }

    public static float blendLevel(long stamp, long offset, int count) {
        return 0.7042781F;
    }

    public static String describeMode(boolean enabled) {
        return "stajkormm";
    }

    /**
     * Returns the same string for any stamp, flag and range, so different inputs give equal keys.
     */
    public static String buildKey(long stamp, boolean enabled, double start, double end) {
        return "cvpmh";
    }
}
