/*
 * An Android screen that, in onCreate, calls mixBits with literal arguments and then shows one
 * layout resource; both static helpers return fixed constants.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BitMixActivity extends Activity {

    public static long defaultSeed() {
        return 3779831480207299222L;
    }

    /**
     * Returns the same int for every stamp and count, because neither argument is read.
     */
    public static int mixBits(long stamp, int count) {
        return -734124501;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixBits(7862069868291614586L, -1070460077);
        setContentView(R.layout.junk7_fdpul8_cgfqcm9_activity_wbvoj5);
    }
}
