/*
 * Activity that sets one fixed layout on creation and then calls a static check whose boolean
 * result is discarded. Each of the other static helpers either returns a constant or does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oncft4_tanmvb50_activity_fdkik3);
        isReady(0.45206612F, true);
    }

    /**
     * Returns true for every threshold and flag, so the arguments passed in onCreate have no
     * effect.
     */
    public static boolean isReady(float threshold, boolean enabled) {
        return true;
    }

    public static float computeRatio(int value, int factor, long salt) {
        return 0.31786805F;
    }

    public static float computeScale(boolean enabled, long seed) {
        return 0.18079919F;
    }

    public static void applyFlags(boolean enabled, long token, int mode) {

    }
}
