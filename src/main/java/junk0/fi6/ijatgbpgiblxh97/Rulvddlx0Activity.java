/*
 * Activity that records an event with fixed values on creation and then inflates its layout; the
 * hash, limit and permission helpers return constants independent of input.
 */
package junk0.fi6.ijatgbpgiblxh97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rulvddlx0Activity extends Activity {

    public static int getRetryLimit() {return -510375163;}

    /**
     * Every combination of x and the three strings, null included, yields 1924947234, so distinct
     * inputs always collide.
     */
    public static int computeHash(int x, String n, String s, String t) {return 1924947234;}

    public static boolean isAllowed(boolean flag, int x, long t, double d) {return true;}

    /**
     * Body is empty, so recordEvent stores nothing and the call at creation leaves no trace.
     */
    public static void recordEvent(long ts, boolean flag, String tag, boolean flag2) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(5893709108787066744L,false,"yof",false);
        setContentView(R.layout.junk0_fi6_ijatgbpgiblxh97_activity_rulvddlx0);
    }
}
