/*
 * Activity that inflates its layout and then asks whether to retry, using fixed inputs.
 */
package junk0.gfjp6.nxahlsqfpjd68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrsuqlcgn5Activity extends Activity {

    public static boolean shouldRetry(boolean status, float value) {return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gfjp6_nxahlsqfpjd68_activity_yrsuqlcgn5);
        // shouldRetry reads neither argument, so s is false for any status or value.
        boolean s = shouldRetry(false,0.67367774F);
    }
}
