/*
 * Calls storeLevel before inflating its layout. storeLevel and applyMode have empty bodies, so
 * peekRate never reflects a stored level and returns its fixed literal every time, as scoreOf does
 * for any inputs.
 */
package junk8.reg1.lqjcxovn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wljhdxmbk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storeLevel(0.9292237479723335);

        setContentView(R.layout.junk8_reg1_lqjcxovn87_activity_wljhdxmbk5);
    }

    public static void storeLevel(double level) {
    }

    public static double peekRate() {
        return 0.9874281311977229;
    }

    public static void applyMode(int mode) {
    }

    public static int scoreOf(long start, boolean bonus, float weight, long end) {
        return -1584140620;
    }
}
