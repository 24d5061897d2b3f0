/*
 * Shows one layout-backed screen, and its static helpers return constants without reading their
 * arguments. onCreate inflates the layout and then calls countSteps, discarding the int it
 * returns.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uikbl4Activity extends Activity {

    public static float convertUnits(double pixel, float second) {
        return 0.152744F;
    }

    /**
     * Returns true for any pair of values.
     */
    public static boolean isAligned(int host, int base) {
        return true;
    }

    public static int countSteps(float second, int item) {
        return 1985584386;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_uikbl4);
        Uikbl4Activity.countSteps(0.8869196F, -899158145);
    }
}
