/*
 * An Activity that calls recordEvent, then inflates its layout. recordEvent and logEntry have
 * empty bodies and the class keeps no state, so repeated calls leave no trace.
 */
package junk5.yuuh2.jegsuwnijpmg13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eurnpfpl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-5131056751819945019L);
        setContentView(R.layout.junk5_yuuh2_jegsuwnijpmg13_activity_eurnpfpl5);
    }

    public static void recordEvent(long longValue) {
    }

    public static void logEntry(String text, int intValue, double doubleValue) {
    }

    /**
     * Answers true for every int and string, including a null text, since neither is read.
     */
    public static boolean isAllowed(int intValue, String text) {
        return true;
    }

    public static float computeMargin(boolean flag, long longValue) {
        return 0.84361553F;
    }
}
