/*
 * Activity that calls applyThreshold, an empty method, then inflates its layout; the remaining
 * helpers return constants unrelated to their parameters.
 */
package junk3.iloob0.omhei19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkqds5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.6032516609613946);
        setContentView(R.layout.junk3_iloob0_omhei19_activity_lkqds5);
    }

    public static int computeLimit(float multiplier, boolean expand, boolean block) {
        return 741874902;
    }

    /**
     * Returns the same string even when min is null, since no parameter is read.
     */
    public static String buildQuery(boolean label, String min, float radius, long max) {
        return "vulwhwef";
    }

    public static void applyThreshold(double limit) {
    }

}
