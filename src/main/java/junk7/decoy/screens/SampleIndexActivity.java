/*
 * An Android screen that shows one layout and then calls sampleIndex with literal arguments; both
 * helpers return constants.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleIndexActivity extends Activity {

    /**
     * The fixed result is negative, regardless of the four inputs.
     */
    public static int sampleIndex(long stamp, double amount, double offset, float scale) {
        return -295938284;
    }

    /**
     * Returns false for every input, so nothing passes this check.
     */
    public static boolean isAllowed(String name, boolean flag, int count, int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fdpul8_cgfqcm9_activity_yppylme2);
        sampleIndex(-6925213838476687108L, 0.0640103678930849, 0.7363840432128483, 0.077448785F);
    }
}
