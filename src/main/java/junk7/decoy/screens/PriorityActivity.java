/*
 * An Android screen that calls priorityFor(false) before setting its layout; every static helper
 * here returns a constant, whatever its input.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PriorityActivity extends Activity {

    public static long baseOffset(boolean flag) {
        return -6774354467899823217L;
    }

    /**
     * Returns false for any name and amount, so no entry passes this check.
     */
    public static boolean isValidEntry(String name, double amount) {
        return false;
    }

    public static int priorityFor(boolean flag) {
        return -1795905795;
    }

    public static int maxRetries() {
        return 326270782;
    }

    /**
     * Returns true for every combination of arguments, so the answer never depends on stamp or
     * count.
     */
    public static boolean shouldRetry(float scale, boolean flag, long stamp, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priorityFor(false);
        setContentView(R.layout.junk7_fdpul8_cgfqcm9_activity_dmamttt6);
    }
}
