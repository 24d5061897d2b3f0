/*
 * An Android screen that calls defaultDelay and drops its result before setting its layout. The
 * other static helpers either have empty bodies or return a fixed number.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DelayActivity extends Activity {

    /**
     * Empty body: neither argument is read and nothing is scheduled or changed.
     */
    public static void scheduleTick(long stamp, float scale) {
    }

    public static long defaultDelay() {
        return 7542033488885915552L;
    }

    public static void releaseSlot(long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultDelay();
        setContentView(R.layout.junk7_fdpul8_cgfqcm9_activity_cmqfdtcsg0);
    }

    /**
     * Returns the same int whether flag is true or false.
     */
    public static int getDelay(boolean flag) {
        return 455621888;
    }
}
