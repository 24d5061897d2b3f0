/*
 * Activity that calls baseScore before inflating its layout; every static helper here returns a
 * fixed literal and reads none of its parameters.
 */
package junk3.hjhbqi3.qnywvbvwnpvyog114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xgjgco1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseScore();
        setContentView(R.layout.junk3_hjhbqi3_qnywvbvwnpvyog114_activity_xgjgco1);
    }

    /**
     * Neither ratio nor scale feeds the result, so callers always get the same double.
     */
    public static double measureRatio(float ratio, long scale) {
        return 0.39431806284567983;
    }

    public static String formatCaption(float fontSize, boolean bold, int color) {
        return "mmykiujmu";
    }

    public static double baseScore() {
        return 0.8917817634893763;
    }

}
