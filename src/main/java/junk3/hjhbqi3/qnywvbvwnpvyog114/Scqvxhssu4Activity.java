/*
 * Activity that inflates its layout and then calls defaultSeed, whose constant long is not kept;
 * the two apply methods have empty bodies.
 */
package junk3.hjhbqi3.qnywvbvwnpvyog114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Scqvxhssu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hjhbqi3_qnywvbvwnpvyog114_activity_scqvxhssu4);
        defaultSeed();
    }

    public static void applyLayout(double scale, int columns, int rows) {
    }

    public static void applyRate(double fps) {
    }

    /**
     * Returns the same long on every call and reads no state.
     */
    public static long defaultSeed() {
        return -6216758747675339858L;
    }

}
