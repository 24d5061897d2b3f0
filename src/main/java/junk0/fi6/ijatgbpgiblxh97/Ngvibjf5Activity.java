/*
 * Activity that computes a batch size from fixed arguments and inflates its layout; the reset,
 * flush, readiness and window helpers are static, share no state, and either do nothing or return
 * constants.
 */
package junk0.fi6.ijatgbpgiblxh97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ngvibjf5Activity extends Activity {

    public static void resetState() {}

    public static void flushQueue() {}

    public static boolean isReady() {return true;}

    public static int computeBatchSize(int x, float q, long t, boolean p) {return 2094598677;}

    /**
     * Returns true even when end precedes start or duration is negative, since no argument is
     * read.
     */
    public static boolean isWithinWindow(long start, long end, int duration) {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeBatchSize ignores its inputs, so z is 2094598677 here.
        int z = computeBatchSize(-291259267,0.5828565F,4581745185577445910L,true);
        setContentView(R.layout.junk0_fi6_ijatgbpgiblxh97_activity_ngvibjf5);
    }
}
