/*
 * Shows one screen: onCreate calls isArmed, drops its result and inflates a fixed layout. Every
 * static helper here returns a constant without reading its parameters, and none reads or writes
 * shared state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ArmedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isArmed is always false, but nothing branches on it, so setContentView runs on every
        // create.
        ArmedActivity.isArmed();
        setContentView(R.layout.junk6_fqdcs9_jenugsrxchx72_activity_arpehll2);
    }

    public static double calcWeight(float weight,
                                    boolean flag) {
        return 0.2288372713967719;
    }

    public static float getOffset(boolean flag) {
        return 0.7907755F;
    }

    public static double calcScore(int count,
                                   String first, double factor,
                                   String second) {
        return 0.33806619433237517;
    }

    public static boolean isArmed() {
        return false;
    }

    public static boolean isWithinBounds(
            long value, long lower, long upper) {
        return false;
    }
}
