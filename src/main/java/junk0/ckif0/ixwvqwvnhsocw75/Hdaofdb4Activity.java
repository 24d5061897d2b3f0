/*
 * Shows one screen: onCreate inflates its layout and then calls showBanner. Because showBanner has
 * an empty body, no banner view is touched.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdaofdb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_hdaofdb4);
        showBanner(0.90393066F, "qsgkfxurfb", 0.024302125F, 0.82414097F);
    }

    public static long readHeader() {
        return -6578311316559446522L;
    }

    /**
     * Returns this float for any stamp and any pair of values.
     */
    public static float fadeLevel(long stamp, double value, double value2) {
        return 0.3062901F;
    }

    /**
     * Both strings are ignored, so null inputs return the same penalty.
     */
    public static double calcPenalty(String label, String name) {
        return 0.3640482147400911;
    }

    public static void showBanner(float ratio, String label, float ratio2, float ratio3) {
    }
}
