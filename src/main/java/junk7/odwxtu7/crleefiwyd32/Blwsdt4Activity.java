/*
 * Calls length, which returns a constant double that is dropped, and then inflates one layout.
 */
package junk7.odwxtu7.crleefiwyd32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Blwsdt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        length();
        setContentView(R.layout.junk7_odwxtu7_crleefiwyd32_activity_blwsdt4);
    }

    /**
     * Returns false for every input; no layout lookup takes place.
     */
    public static boolean layoutOfLayoutId(long start, String name, String layout, long end) {

        return false;
    }

    public static double length() {

        return 0.8163177269230161;
    }

}
