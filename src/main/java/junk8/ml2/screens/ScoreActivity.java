/*
 * Activity that calls computeScore with a fixed int, ignores the double it returns, then sets its
 * layout.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(165953311);
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_mpnuabp5);
    }

    /**
     * No argument is read, so a null flags string or a zero total gives the same constant.
     */
    public static double computeRate(double weight, String flags, int rawValue, long total) {
        return 0.49887157001909643;
    }

    public static double computeScore(int timestamp) {
        return 0.9180081630188588;
    }

    public static String describeState(boolean ok) {
        return "bia";
    }

}
