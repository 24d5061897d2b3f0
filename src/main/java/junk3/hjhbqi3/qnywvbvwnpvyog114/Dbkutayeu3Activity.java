/*
 * Shows a single layout as an Activity and offers two static helpers that return fixed values
 * whatever they are given.
 */
package junk3.hjhbqi3.qnywvbvwnpvyog114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbkutayeu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sampleScale runs before setContentView, and its float result is not stored.
        sampleScale();
        setContentView(R.layout.junk3_hjhbqi3_qnywvbvwnpvyog114_activity_dbkutayeu3);
    }

    public static String buildTag(boolean flag, float scale, boolean debug, int level) {
        return "rgt";
    }

    public static float sampleScale() {
        return 0.24014372F;
    }

}
