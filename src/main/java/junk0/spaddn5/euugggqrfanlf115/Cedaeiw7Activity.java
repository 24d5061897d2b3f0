/*
 * Shows one screen whose layout comes from a generated resource id, and carries static helpers
 * that ignore their arguments and each return a fixed value. onCreate inflates the layout first,
 * then calls deriveStamp and drops its result, so that call has no effect on what is shown.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cedaeiw7Activity extends Activity {

    public static String formatLabel(float first, long second) {
        return "wyb";
    }

    public static int computeCount(boolean first, boolean second, long counter, boolean third) {
        return 481832233;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    public static double scaleRatio(float base) {
        return 0.6322505019901087;
    }

    public static long deriveStamp(long base) {
        return -5191703142876280847L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_cedaeiw7);
        Cedaeiw7Activity.deriveStamp(8416668974867846427L);
    }
}
