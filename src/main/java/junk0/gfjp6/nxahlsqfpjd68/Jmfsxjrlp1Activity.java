/*
 * Activity that formats a fixed amount and then inflates its layout; the weight, curve and
 * formatting helpers return constants and logMessage does nothing.
 */
package junk0.gfjp6.nxahlsqfpjd68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmfsxjrlp1Activity extends Activity {

    public static double getBaseWeight() {return 0.37595133767109845;}

    public static double computeCurve(int y, float u, double t) {return 0.1173699102054574;}

    /**
     * Empty body, so messages passed here are neither stored nor printed.
     */
    public static void logMessage(String m, long y, String c) {}

    /**
     * Returns the same string for any x, including NaN or infinity, since x is never read.
     */
    public static String formatAmount(double x) {return "rqmwub";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String w = formatAmount(0.2996720308708646);
        setContentView(R.layout.junk0_gfjp6_nxahlsqfpjd68_activity_jmfsxjrlp1);
    }
}
