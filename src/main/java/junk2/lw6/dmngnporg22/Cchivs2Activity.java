/*
 * An activity that shows its layout on creation and exposes a static accessor returning a fixed
 * long.
 */
package junk2.lw6.dmngnporg22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cchivs2Activity extends Activity {

    /**
     * Returns the same constant on every call.
     */
    public static long readSeed() {
        return 3665351435663842253L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lw6_dmngnporg22_activity_cchivs2);
        readSeed();
    }
}
