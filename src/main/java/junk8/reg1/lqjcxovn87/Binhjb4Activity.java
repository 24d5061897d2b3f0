/*
 * Calls recordSample, whose body is empty, before inflating its layout. The other static helpers
 * return fixed literals, so shiftIndex gives the same result for any index and toFloatRate's
 * result does not depend on its rate.
 */
package junk8.reg1.lqjcxovn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Binhjb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(1578838905, 0.8155870330153429, 0.6703782F);

        setContentView(R.layout.junk8_reg1_lqjcxovn87_activity_binhjb4);
    }

    public static float toFloatRate(double rate) {
        return 0.25096124F;
    }

    public static void recordSample(int index, double value, float weight) {
    }

    public static double thresholdValue() {
        return 0.28233656800201046;
    }

    public static int shiftIndex(int index) {
        return -1862478017;
    }

    public static int maxSlots() {
        return 42045450;
    }
}
