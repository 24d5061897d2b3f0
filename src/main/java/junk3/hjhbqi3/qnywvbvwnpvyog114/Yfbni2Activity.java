/*
 * Activity that calls scaleFactor with two long literals before setting its layout; the helpers
 * return constants, so their arguments never change the outcome.
 */
package junk3.hjhbqi3.qnywvbvwnpvyog114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yfbni2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(1307376630277020654L, true, -2771482917429650176L);
        setContentView(R.layout.junk3_hjhbqi3_qnywvbvwnpvyog114_activity_yfbni2);
    }

    /**
     * Returns true for any input, including a null scale string, because no parameter is read.
     */
    public static boolean isValidTotal(int total, long cap, String scale, double threshold) {
        return true;
    }

    public static float scaleFactor(long base, boolean ready, long ceiling) {
        return 0.924225F;
    }

}
