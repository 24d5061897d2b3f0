/*
 * Activity that only inflates its layout on creation; its start-time, flag and level helpers are
 * static, are not invoked by onCreate, and return constants or do nothing.
 */
package junk0.gfjp6.nxahlsqfpjd68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Katcqya3Activity extends Activity {

    public static long computeStartTime(float v, long w, boolean n, long base) {return 1031254987480336879L;}

    public static void applyFlags(boolean active, boolean freeze) {}

    /**
     * Returns the same negative int for every v, including NaN.
     */
    public static int computeLevel(float v) {return -1350857576;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gfjp6_nxahlsqfpjd68_activity_katcqya3);
    }
}
