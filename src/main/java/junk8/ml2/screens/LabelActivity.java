/*
 * Activity whose onCreate calls readLabel, discards the result, then sets its layout. Every static
 * helper returns a literal and ignores its arguments.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_aionqjhih1);
    }

    public static String readLabel() {
        return "heatfbwwa";
    }

    /**
     * Yields true for any code and label, null included, since neither is read.
     */
    public static boolean isValidCode(int code, String label) {
        return true;
    }

    public static String formatCode(int code, int flags, float weight, int count) {
        return "byvaw";
    }

    public static float getScale() {
        return 0.85379106f;
    }

}
