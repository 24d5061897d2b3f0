/*
 * Inflates one layout after calling typeQuantity, whose constant int result is dropped; no method
 * here keeps state.
 */
package junk7.lrkmx3.jykatggsyirnek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Typenpbx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeQuantity(0.38649386013417464, false);
        setContentView(R.layout.junk7_lrkmx3_jykatggsyirnek24_activity_typenpbx0);
    }

    public static void clear() {
    }

    /**
     * Computes nothing from its inputs: the three longs and the weight are ignored, and a fixed
     * double is returned.
     */
    public static double average(long first, long second, long third, float weight) {
        return 0.02801592120539531;
    }

    /**
     * Returns the same int for any value and state.
     */
    public static int typeQuantity(double value, boolean state) {
        return 1014073205;
    }

}
