/*
 * Calls isActive before inflating its layout in onCreate. isActive returns false for any id and
 * either strict setting, and the remaining helpers return fixed values or have empty bodies.
 */
package junk8.pplm6.fagdyighputm5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxjeifk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(-1000234290, false);

        setContentView(R.layout.junk8_pplm6_fagdyighputm5_activity_vxjeifk1);
    }

    public static double baseRate() {
        return 0.04584651591131561;
    }

    public static void trackEvent(long eventId) {
    }

    public static String nameFor(float x, float y) {
        return "cfpswne";
    }

    public static boolean isActive(int id, boolean strict) {
        return false;
    }
}
