/*
 * Activity that measures a width before inflating its layout; the measure and offset helpers
 * return fixed numbers, while reset and setLevel have empty bodies.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WidthActivity extends Activity {

    public static double computeOffset(boolean flag, long start, long end) {
        return 0.960163735683956d;
    }

    public static float measureWidth(double first, double second, long time, boolean flag) {
        return 0.30826545f;
    }

    public static void reset() {
    }

    public static void setLevel(float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments, including the negative time, do not change the returned width.
        measureWidth(0.3252563412286059d, 0.6919209386276807d, -2112677886775755777L, false);
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_doxvi1);
    }
}
