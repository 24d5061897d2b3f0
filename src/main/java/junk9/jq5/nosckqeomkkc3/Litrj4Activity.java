/*
 * Calls computeDiscount once before setting the layout and discards its fixed float. The other
 * helpers likewise return constants whatever they receive, and isPaid always reports false.
 */
package junk9.jq5.nosckqeomkkc3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Litrj4Activity extends Activity {

    public static float computeDiscount(String code, int count, long value) {
        return 0.48252594F;
    }

    public static float computeRefund(String code, long value, int count) {
        return 0.35290068F;
    }

    public static boolean isPaid(boolean flag) {
        return false;
    }

    /**
     * Returns the same id for any code, including null, since the parameter is never read.
     */
    public static long getReceiptId(String code) {
        return 7616028330678192639L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDiscount("ehn", 2107249586, 3359920120758940998L);

        setContentView(R.layout.junk9_jq5_nosckqeomkkc3_activity_litrj4);
    }
}
