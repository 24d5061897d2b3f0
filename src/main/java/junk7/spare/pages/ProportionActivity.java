/*
 * Activity that computes a ratio and then inflates its layout; the four static helpers each return
 * a hard-coded value and do not read their arguments.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProportionActivity extends Activity {

    public static double computeRatio(float value, String name) {
        return 0.667357871664548d;
    }

    public static float readOffset() {
        return 0.38228136f;
    }

    public static int computeSize(float value, String name) {
        return -551394152;
    }

    public static boolean isValid(float factor, double value, String name) {
        // Accepts every input, including null names and NaN.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.2936253f, "didprdqv");
        setContentView(R.layout.junk7_xsa9_doymxowy64_activity_kcpnkmek0);
    }
}
