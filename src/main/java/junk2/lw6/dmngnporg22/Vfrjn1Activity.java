/*
 * An activity that sets its layout and then calls isReady; its three static helpers return
 * constants regardless of input.
 */
package junk2.lw6.dmngnporg22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vfrjn1Activity extends Activity {

    public static double readFactor(int input, boolean flag) {
        return 0.45406217083861444;
    }

    /**
     * Always reports false, since it holds no state to check.
     */
    public static boolean isReady() {
        return false;
    }

    public static String readKind(long input) {
        return "vnjrvu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lw6_dmngnporg22_activity_vfrjn1);
        isReady();
    }
}
