/*
 * Activity that calls computeStamp with fixed values and drops the long it returns before setting
 * its layout.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(1097272132, 0.9877372f, 0.17621112f);
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_vebull0);
    }

    public static long computeStamp(int code, float value, float weight) {
        return -4267974140831076314L;
    }

    /**
     * Takes no input and always returns the same double.
     */
    public static double getFactor() {
        return 0.9594601009228941;
    }

}
