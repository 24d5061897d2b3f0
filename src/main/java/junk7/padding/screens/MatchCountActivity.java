/*
 * An Android screen that sets its layout first, then calls countMatches with literal values; all
 * helpers return fixed numbers.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MatchCountActivity extends Activity {

    /**
     * Every stamp maps to the same double.
     */
    public static double toRatio(long stamp) {
        return 0.2604609072060713;
    }

    public static float pickScore(int index, float scale, boolean flag, float offset) {
        return 0.30947083F;
    }

    /**
     * No counting is done: name, count and scale are not read, and the returned count is negative.
     */
    public static int countMatches(String name, int count, float scale) {
        return -1537949308;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ckameu0_fwktuldchmy21_activity_losboskl3);
        countMatches("ssi", -1025267208, 0.6897769F);
    }
}
