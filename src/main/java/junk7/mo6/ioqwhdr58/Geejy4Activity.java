/*
 * Inflates one layout and then calls fl, which returns a constant float that is dropped.
 */
package junk7.mo6.ioqwhdr58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Geejy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mo6_ioqwhdr58_activity_geejy4);
        fl();
    }

    /**
     * Ignores both doubles and returns a fixed long, even for NaN inputs.
     */
    public static long combine(double first, double second) {
        return 1930259879372635310L;
    }

    public static float fl() {
        return 0.6763139F;
    }

}
