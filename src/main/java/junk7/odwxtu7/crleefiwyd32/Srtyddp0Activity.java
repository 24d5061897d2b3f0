/*
 * Calls product with literal arguments and then inflates one layout; the fixed long that product
 * returns is dropped.
 */
package junk7.odwxtu7.crleefiwyd32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srtyddp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product(-8927531030918947891L, "uejtiagoj", false);
        setContentView(R.layout.junk7_odwxtu7_crleefiwyd32_activity_srtyddp0);
    }

    /**
     * Returns a constant; limit does not cap anything.
     */
    public static int total(int count, boolean flag, long time, int limit) {

        return 855338412;
    }

    /**
     * Returns the same int for every name, including null.
     */
    public static int codeOf(String name) {

        return 2055448866;
    }

    public static long product(long id, String name, boolean flag) {

        return 5161741722787562798L;
    }

    /**
     * Returns a fixed int for any value.
     */
    public static int count(int value) {

        return 1458779239;
    }

}
