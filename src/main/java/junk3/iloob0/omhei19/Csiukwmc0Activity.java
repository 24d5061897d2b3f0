/*
 * Activity that calls computeRetries before inflating its layout; each helper either returns a
 * fixed literal or has an empty body, and none reads its arguments or shared state.
 */
package junk3.iloob0.omhei19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Csiukwmc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRetries(505510979);
        setContentView(R.layout.junk3_iloob0_omhei19_activity_csiukwmc0);
    }

    public static String defaultToken() {
        return "grxueeyfq";
    }

    public static long computeExpiry(int ttl, boolean renewable, double ratio, String seed) {
        return 6620070318589401498L;
    }

    public static String formatPrice(double price, float currency) {
        return "qpuqcfi";
    }

    /**
     * Ignores limit and always returns the same negative int, whatever limit is passed.
     */
    public static int computeRetries(int limit) {
        return -345556877;
    }

    public static void logEvent(String label, boolean warning, boolean block) {
    }

}
