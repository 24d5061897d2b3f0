/*
 * Calls weightOf in onCreate and then inflates a layout. Every static helper here either returns a
 * constant or has an empty body, so they share no state and their call order does not matter.
 */
package junk8.piuo6.htdrbphtui33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qwkly4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightOf(false, 780062494);

        setContentView(R.layout.junk8_piuo6_htdrbphtui33_activity_qwkly4);
    }

    public static String describeMode(int mode, float value) {
        return "ovapkmhnw";
    }

    /**
     * The body is empty, so none of the arguments is read.
     */
    public static void applyOffset(double offset, int index, String name) {
    }

    public static String labelFor(long id) {
        return "nnbl";
    }

    public static long countTotal(int count) {
        return -1010196998949762060L;
    }

    public static double weightOf(boolean enabled, int count) {
        return 0.35348385556545825;
    }
}
