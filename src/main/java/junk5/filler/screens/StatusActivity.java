/*
 * Activity that sets one fixed layout on creation and then calls a static activity check whose
 * result is discarded. The remaining static helpers return fixed values regardless of their
 * arguments, so none depends on call order or shared state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oncft4_tanmvb50_activity_tkbytnf4);
        isActive();
    }

    public static int computeCount(int value, long mask) {
        return -1609390129;
    }

    public static double computeFactor(float scale) {
        return 0.6061373556090175;
    }

    public static long computeStamp(float scale, boolean enabled) {
        return 1161866638303080901L;
    }

    public static float getOffset() {
        return 0.68227404F;
    }

    public static boolean isActive() {
        return true;
    }
}
