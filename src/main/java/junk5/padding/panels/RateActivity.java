/*
 * Activity that calls a static rate getter on creation, ignores the returned double, and then sets
 * one fixed layout. The remaining static methods return constants or have empty bodies.
 */
package junk5.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk5_si2_fexthnob78_activity_ltqqbhqau1);
    }

    public static int computeHash(String key, double offset, float factor) {
        return -736308859;
    }

    public static double getRate() {
        return 0.667501840619378;
    }

    public static void logMessage(String message) {

    }

    public static double computeYield(float factor, double scale) {
        return 0.6167791036229072;
    }

    /**
     * Always reports false, and no collection is consulted.
     */
    public static boolean isEmpty() {
        return false;
    }

}
