/*
 * Activity that computes a density and then inflates its layout; every static helper returns a
 * fixed constant, ignoring its parameters, and none touches shared state.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DensityActivity extends Activity {

    public static float computeDensity() {
        return 0.94573903f;
    }

    public static float computeFactor(String name) {
        return 0.13373357f;
    }

    public static int getLimit() {
        // The limit is the same on every call, whoever calls it.
        return 1158802136;
    }

    public static long computeTimestamp(boolean first, boolean second, int count, double value) {
        return -937463795032720538L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity();
        setContentView(R.layout.junk7_xsa9_doymxowy64_activity_koxou3);
    }
}
