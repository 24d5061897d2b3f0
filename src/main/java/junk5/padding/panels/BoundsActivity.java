/*
 * Activity that calls a static range check with two long values on creation and then sets one
 * fixed layout. The static helpers each return a constant or do nothing, independent of their
 * arguments.
 */
package junk5.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(8843986442570213377L, -3529987029220267560L);
        setContentView(R.layout.junk5_si2_fexthnob78_activity_tfnwusews3);
    }

    public static float computeGain(boolean enabled, int level) {
        return 0.6912367F;
    }

    public static void report(String label) {

    }

    public static String formatLabel(String category) {
        return "hlpn";
    }

    /**
     * Returns false for any pair, including one where max is below min.
     */
    public static boolean isInRange(long max, long min) {
        return false;
    }

    public static float computeRadius(long seed, boolean flag, float height, String style) {
        return 0.8150033F;
    }
}
