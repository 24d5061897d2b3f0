/*
 * Activity that sets one fixed layout on creation and then calls a static range check whose result
 * is discarded. Its other static helpers return fixed mask, offset, priority and weight values
 * that do not depend on their inputs.
 */
package junk5.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_si2_fexthnob78_activity_lvtbcd4);
        checkRange(0.1301859F, 0.3520859378068588, -1215491822, true);
    }

    public static long computeMask(boolean enabled) {
        return 5658280164415774058L;
    }

    public static int computeOffset(long mask, int value, float factor, int limit) {
        return -469092019;
    }

    public static int getPriority() {
        return 1754162036;
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean checkRange(float threshold, double weight, int priority, boolean enabled) {
        return true;
    }

    public static double getWeight() {
        return 0.7457923353479579;
    }
}
