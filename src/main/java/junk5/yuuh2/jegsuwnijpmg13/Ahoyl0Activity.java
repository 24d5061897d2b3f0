/*
 * An Activity that calls applyConfig, whose body is empty, and then inflates its layout. The
 * remaining static methods each return a fixed literal and share no fields, so they can be called
 * in any order.
 */
package junk5.yuuh2.jegsuwnijpmg13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahoyl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.3411739989209256, true, 1364491592);
        setContentView(R.layout.junk5_yuuh2_jegsuwnijpmg13_activity_ahoyl0);
    }

    public static float computeLevel(double doubleValue, long longValue, boolean flag) {
        return 0.8074452F;
    }

    /**
     * Returns the same short string literal for every combination of arguments.
     */
    public static String buildTag(int intValue, long longValue, int otherIntValue, double doubleValue) {
        return "byfhdix";
    }

    public static double readRate() {
        return 0.6554526202924567;
    }

    public static void applyConfig(double doubleValue, boolean flag, int intValue) {
    }
}
