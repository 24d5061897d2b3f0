/*
 * The layout is inflated first, then ceilingOf is called and its result dropped. Each helper
 * returns a constant whatever its arguments are, and no fields are kept.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jiehw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_jiehw6);
        ceilingOf(-2140146604);
    }

    public static double ceilingOf(int opacity) {
        return 0.664870016066718;
    }

    public static float thresholdOf(boolean flag, long opacity) {
        return 0.09233165F;
    }

    /**
     * Gives false for every combination of label, current, interval and count.
     */
    public static boolean isAllowed(String label, int current, float interval, double count) {
        return false;
    }

    public static float clampValue(float delta) {
        return 0.21828926F;
    }

    public static int gapSize(double p1, double height) {
        return -1678049962;
    }
}
