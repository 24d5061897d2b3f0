/*
 * onCreate only inflates the layout and calls none of the static helpers. Each helper returns a
 * fixed literal that does not depend on its arguments, and the class keeps no state.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygblbm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_ygblbm2);
    }

    public static float offsetFor(double offset, float duration, long stamp, String label) {
        return 0.34298307F;
    }

    public static double ratioBetween(String text, float radius, int offset, int height) {
        return 0.33379700925403855;
    }

    public static float paddingValue() {
        return 0.010198414F;
    }

    /**
     * Neither distance parameter nor enabled is read; the same long comes back every time.
     */
    public static long deadlineOf(float distance, boolean enabled, double distance2) {
        return 1059892832147384349L;
    }

    public static String captionFor(long scale, double opacity, boolean enabled, float radius) {
        return "wvfp";
    }
}
