/*
 * An Activity that calls computeSeed, then inflates its layout. computeSeed returns one fixed long
 * whatever its four arguments, and applyBoost has an empty body.
 */
package junk6.al8.pymcqqy95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knkoyqrbp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("tbovybmft", 2821156006960781015L, 0.7213264641438554, 0.70619774F);
        setContentView(R.layout.junk6_al8_pymcqqy95_activity_knkoyqrbp5);
    }

    public static void applyBoost(double doubleValue, boolean flag) {
    }

    /**
     * A null text argument does not throw because the string is never read.
     */
    public static long computeSeed(String text, long longValue, double doubleValue, float floatValue) {
        return 6498540757472116112L;
    }
}
