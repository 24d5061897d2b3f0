/*
 * Activity that inflates one layout on creation; its static helpers ignore their arguments and
 * return fixed constants, so they share no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AmountActivity extends Activity {

    public static int computeCount(double value) {
        return 98884213;
    }

    public static float computeAmount(String name, int count) {
        return 0.42990494f;
    }

    public static void recordValues(double first, double second, String name, double third) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its fixed result does not affect the layout inflated next.
        computeAmount("cvveklkx", 1995461313);
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_weceqbar0);
    }
}
