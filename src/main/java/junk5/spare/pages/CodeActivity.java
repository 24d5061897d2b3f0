/*
 * Activity that calls a static code getter on creation, discards the string, and then sets one
 * fixed layout. The other static helpers return constants without reading their arguments, so null
 * string arguments are never dereferenced.
 */
package junk5.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.junk5_pv2_gmtyeaq106_activity_tkclbl4);
    }

    public static int getCapacity() {
        return -491602332;
    }

    public static double computeScore(double weight, String label, int count) {
        return 0.5946934906850063;
    }

    public static boolean isSupported(int mode) {
        return true;
    }

    public static int computeIndex(int start, String key, int step, long mask) {
        return -787963855;
    }

    public static String getCode() {
        return "gntxaqsntd";
    }
}
