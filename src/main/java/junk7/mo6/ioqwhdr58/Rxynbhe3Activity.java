/*
 * Calls label with literal arguments before inflating one layout; label returns a fixed string,
 * which onCreate ignores.
 */
package junk7.mo6.ioqwhdr58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxynbhe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label(8954018458275329849L, 0.20789969F, 0.09029495589906456, -373796773);
        setContentView(R.layout.junk7_mo6_ioqwhdr58_activity_rxynbhe3);
    }

    public static String label(long time, float newVal, double duName, int password) {

        return "oxsjqdxbqg";
    }

    /**
     * Returns a constant; neither amount nor the other arguments affect it, so no balance is
     * tracked.
     */
    public static double balance(long num22, boolean num2, double amount) {

        return 0.39582942353193573;
    }

}
