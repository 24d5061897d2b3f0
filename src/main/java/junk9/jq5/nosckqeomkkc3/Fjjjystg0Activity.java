/*
 * Sets the layout on creation, then calls computeTax and discards its result. All five static
 * helpers ignore their parameters and return fixed values, so none depends on another or on any
 * shared state.
 */
package junk9.jq5.nosckqeomkkc3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjjjystg0Activity extends Activity {

    public static double computeTax(boolean first, boolean second, boolean third) {
        return 0.43805766498178045;
    }

    public static long computeShipping(boolean flag, int count) {
        // Returns the same long for every flag and count.
        return 8005899101963070169L;
    }

    public static int getQuantity() {
        return 77048890;
    }

    public static String getCurrency() {
        return "jiknrjdwi";
    }

    public static int getDiscountCode(boolean flag, String code, long value) {
        return -16606305;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jq5_nosckqeomkkc3_activity_fjjjystg0);
        computeTax(false, false, true);
    }
}
