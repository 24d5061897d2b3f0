/*
 * Shows one screen: onCreate calls computeLevel, discards the double and inflates a fixed layout.
 * Each helper returns a constant that does not depend on its input, so the key, value and factor
 * passed in never change an outcome.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag, base and factor are not read, and the returned double is dropped, so this line
        // leaves the displayed screen unaffected.
        LevelActivity.computeLevel(true,
                -1449935291, 0.29855308731928987);
        setContentView(R.layout.junk6_fqdcs9_jenugsrxchx72_activity_bfaqrmt5);
    }

    public static String formatValue(double value) {
        return "igul";
    }

    public static double computeLevel(
            boolean flag, int base, double factor) {
        return 0.1589148563158208;
    }

    public static int getCount() {
        return 293771615;
    }

    public static boolean isKnownKey(
            String key) {
        return false;
    }

    public static boolean isNonZero(
            double value) {
        return true;
    }
}
