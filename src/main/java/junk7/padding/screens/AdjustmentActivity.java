/*
 * An Android screen that calls applyAdjustment with literal values, then sets its layout; the
 * blend helper returns a constant.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AdjustmentActivity extends Activity {

    /**
     * The result does not depend on any argument; for instance blendLevels(0f, 1f, 0L, 1f) and
     * blendLevels(5f, 5f, 0L, 0f) are equal.
     */
    public static float blendLevels(float first, float second, long stamp, float scale) {
        return 0.45468247F;
    }

    /**
     * Empty body: no state is changed by this call.
     */
    public static void applyAdjustment(long stamp, double amount, int count, double offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment(3984501354396862625L, 0.945938016191676, -810144174, 0.6718006486427575);
        setContentView(R.layout.junk7_ckameu0_fwktuldchmy21_activity_dpvdqjjb1);
    }
}
