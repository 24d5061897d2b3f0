/*
 * An Android screen that calls the four-argument buildSummary before setting its layout and keeps
 * nothing from the call. Every other static helper returns a literal value; buildSummary is
 * overloaded by parameter list, and the two forms give different strings.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SummaryActivity extends Activity {

    public static long offsetFor(int index, String name, int count) {
        return -8319226649523677329L;
    }

    /**
     * Every key, null included, normalizes to one literal string.
     */
    public static String normalizeKey(String key) {
        return "ocorjv";
    }

    public static String buildSummary(int first, int second, double amount, float scale) {
        return "gsfxf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(-1379120820, 161866837, 0.6287716720307864, 0.28452164F);
        setContentView(R.layout.junk7_ckameu0_fwktuldchmy21_activity_moamrnfdf7);
    }

    public static int computeDepth(float scale) {
        return 1499939194;
    }

    /**
     * Returns the same radius for every sum.
     */
    public static double computeRadius(long sum) {
        return 0.25955321904457995D;
    }

    public static String buildName(long sum) {
        return "wxtnh";
    }

    public static float computeDensity(double seed, int limit, double seed1, String prefix) {
        return 0.88139737F;
    }

    /**
     * Overload chosen for a float, long, int call; it returns a different literal from the
     * four-argument form.
     */
    public static String buildSummary(float scale, long sum, int limit) {
        return "adynrsgla";
    }
}
