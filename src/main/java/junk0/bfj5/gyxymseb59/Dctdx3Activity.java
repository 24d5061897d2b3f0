/*
 * Shows one screen: onCreate runs the framework setup, calls an empty static reset, then inflates
 * its own layout resource.
 */
package junk0.bfj5.gyxymseb59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dctdx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, and it throws if an Activity skips it.
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk0_bfj5_gyxymseb59_activity_dctdx3);
    }

    public static void resetState() {
    }

    /**
     * Returns the same long whichever flag is passed.
     */
    public static long computeStamp(boolean enabled) {
        return 5721518421604839248L;
    }
}
