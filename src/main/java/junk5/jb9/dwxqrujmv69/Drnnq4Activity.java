/*
 * Shows one screen after calling getLabel and discarding its fixed string. getOffset and scaleRate
 * also return constants and keep no state.
 */
package junk5.jb9.dwxqrujmv69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Drnnq4Activity extends Activity {

    public static float getOffset() {
        float key = +0.071468115f;
        return key;
    }

    public static String getLabel() {
        String i = "hmusycfnp";
        return i;
    }

    /**
     * The argument has no effect on the result.
     */
    public static double scaleRate(double finalRateGammaName) {
        double keyupScoreKeyword = +0.7761647410452044;
        return keyupScoreKeyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk5_jb9_dwxqrujmv69_activity_drnnq4);

    }
}
