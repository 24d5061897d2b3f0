/*
 * Sets the layout on creation, then calls computeWeight and discards its fixed float result.
 * isEnabled always returns true and is not called here.
 */
package junk9.icndk6.arexe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kntwua4Activity extends Activity {

    public static float computeWeight(double value) {
        return 0.13456523F;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_icndk6_arexe65_activity_kntwua4);
        computeWeight(0.6203579027991845);
    }
}
