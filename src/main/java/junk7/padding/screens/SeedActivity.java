/*
 * An Android screen whose onCreate only sets its layout; its two static helpers are not called
 * there and return fixed values.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {

    /**
     * Returns the same seed for every index, name and scale.
     */
    public static long seedFor(int index, String name, float scale) {
        return -465268167331980043L;
    }

    public static String tagForValue(double value) {
        return "busyxe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ckameu0_fwktuldchmy21_activity_bvxueh0);
    }
}
