/*
 * Shows one screen after calling applyConfig. That method's body is empty, so nothing is
 * configured before setContentView. buildKey and checkLimit return constants, and updateLevel does
 * nothing.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the seed nor the two ints reach any state; the call returns immediately and the
        // layout is set next.
        ConfigActivity.applyConfig(true, -4319416314418986998L,
                894150892, -65462462);
        setContentView(R.layout.junk6_jkfqql7_llvneoohhfpv38_activity_ltujjyl5);
    }

    public static String buildKey(
            String prefix, long seed, boolean flag,
            int count) {
        return "gafyxy";
    }

    public static void updateLevel(int level,
                                   int step, float weight) {
    }

    public static boolean checkLimit(
            float weight, int limit) {
        return true;
    }

    /**
     * Reads none of enabled, seed, first or second, so any values are accepted, including negative
     * ones.
     */
    public static void applyConfig(
            boolean enabled, long seed,
            int first, int second) {
    }
}
