/*
 * On creation, resets a pace through a helper, then inflates a fixed layout; the two void helpers
 * have empty bodies and the two float helpers return constants.
 */
package junk8.jydobo4.bkuhkrapqu118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxjnlao3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetPace(false, -1507012357);
        setContentView(R.layout.junk8_jydobo4_bkuhkrapqu118_activity_qxjnlao3);
    }

    public static void updateThreshold(float threshold) {

    }

    /**
     * Value and scale do not affect the result.
     */
    public static float getFactor(float value, double scale) {
        return 0.5624598f;
    }

    public static void resetPace(boolean force, int pace) {

    }

    public static float getBase(int index, double scale, float offset) {
        return 0.9330342f;
    }

}
