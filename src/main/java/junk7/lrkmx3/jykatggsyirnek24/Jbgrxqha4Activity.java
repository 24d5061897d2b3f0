/*
 * Shows one screen whose onCreate calls length and then inflates the layout; the value length
 * returns is dropped.
 */
package junk7.lrkmx3.jykatggsyirnek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jbgrxqha4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        length(-1740190124, 0.014428628589047032);
        setContentView(R.layout.junk7_lrkmx3_jykatggsyirnek24_activity_jbgrxqha4);
    }

    /**
     * Returns false for every value passed.
     */
    public static boolean isReady(long value) {
        return false;
    }

    public static String label() {
        return "qmt";
    }

    /**
     * Returns true; none of the four arguments is read.
     */
    public static boolean matches(int first, int second, long value, boolean flag) {
        return true;
    }

    /**
     * Returns a fixed int and ignores count and ratio, so the call in onCreate has no effect.
     */
    public static int length(int count, double ratio) {
        return 1628644996;
    }

    public static float ioIndex(long value, float ratio) {
        return 0.18432558F;
    }
}
