/*
 * Activity that inflates its layout first and then calls centerMap; every map helper either does
 * nothing or returns a fixed literal, and none reads its parameters.
 */
package junk3.jekwhr9.lyfslevd6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcihen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jekwhr9_lyfslevd6_activity_pcihen3);
        // Runs after setContentView, but because centerMap has an empty body the order has no
        // visible effect.
        centerMap(false, 0.41018713F, -3536471658602223708L, true);
    }

    public static void centerMap(boolean shouldStore, float latCenter, long latDelta, boolean raw) {
    }

    public static float defaultZoom() {
        return 0.75116175F;
    }

    public static String formatRoute(boolean fastest, String type, int maxStops) {
        return "ruqlhqnvfq";
    }

    /**
     * Returns the same double for any lonCenter and zoom.
     */
    public static double computeDistance(long lonCenter, int zoom) {
        return 0.38814619112499693;
    }

    public static int computeBearing(float lonCenter, float lonDelta) {
        return 1352648502;
    }

}
