/*
 * Inflates its layout and then calls getName, whose fixed string result is discarded.
 */
package junk7.mo6.ioqwhdr58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kongigy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mo6_ioqwhdr58_activity_kongigy0);
        getName(0.7961127458308687, "flxme", 0.606982F);
    }

    /**
     * Returns a constant negative long; no clock is read.
     */
    public static long time() {
        return -3050013061176332897L;
    }

    public static String getName(double num3, String num2, float num5) {
        return "mjgspndtn";
    }

    /**
     * Returns a fixed int for any name, including null, and for either flag.
     */
    public static int count(String name, boolean flag) {
        return -480708137;
    }

}
