/*
 * Activity that computes a score, then inflates its layout; both static helpers return constants
 * regardless of input and hold no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {

    public static String buildLabel(double value, float factor) {
        // Same string for any value and factor.
        return "hvshmhswk";
    }

    public static float calculateScore(float value, String name) {
        return 0.5525148f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore(0.8908803f, "trbxl");
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_mllyjxg5);
    }
}
