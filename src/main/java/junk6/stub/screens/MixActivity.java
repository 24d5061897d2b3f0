/*
 * Shows one screen after calling mixSeeds, whose int is dropped. mixSeeds does not read x, y or z,
 * and both range checks answer true for any doubles, including NaN.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixActivity.mixSeeds(0.63807774F,
                0.5850751F, -5284785472772187672L);
        setContentView(R.layout.junk6_evsgnj2_lcskm7_activity_fsrcq4);
    }

    public static int mixSeeds(float x, float y, long z) {
        return -1457909091;
    }

    public static boolean isInRange(
            double low, double high) {
        return true;
    }

    public static boolean isValidRatio(
            double ratio) {
        return true;
    }
}
