/*
 * Activity whose creation reads a constant timeout and inflates its layout.
 */
package junk0.cvgm1.ovtysyrwyk107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owieps0Activity extends Activity {

    /**
     * Returns the same negative long on every call; no state or input affects it.
     */
    public static long getTimeoutMillis() {return -2568304478946440232L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long x = getTimeoutMillis();
        setContentView(R.layout.junk0_cvgm1_ovtysyrwyk107_activity_owieps0);
    }
}
