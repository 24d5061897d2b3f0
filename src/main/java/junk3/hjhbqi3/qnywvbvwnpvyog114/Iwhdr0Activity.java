/*
 * Activity that calls a static mode setter with an empty body, then inflates its layout; the other
 * static helpers return fixed ints and ignore every argument.
 */
package junk3.hjhbqi3.qnywvbvwnpvyog114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iwhdr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(1616635641);
        setContentView(R.layout.junk3_hjhbqi3_qnywvbvwnpvyog114_activity_iwhdr0);
    }

    /**
     * The body is empty, so the mode passed from onCreate has no effect.
     */
    public static void applyMode(int mode) {
    }

    public static int computeChecksum(String tag, long value, String salt) {
        return 671553335;
    }

    public static int hashLabel(String salt) {
        return 911291158;
    }

}
