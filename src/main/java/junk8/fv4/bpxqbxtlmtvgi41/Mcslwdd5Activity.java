/*
 * Calls a duration getter, then inflates a fixed layout on creation; every static method here
 * returns a constant and ignores its arguments.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mcslwdd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_mcslwdd5);
    }

    /**
     * Null strings are accepted because neither string is read.
     */
    public static double calcRatio(int count, String first, float scale, String second) {
        return 0.3118250952928455d;
    }

    public static long getDuration() {
        return 5408963725159272975L;
    }

    /**
     * Returns false for any left, right and mask.
     */
    public static boolean isMatch(int left, int right, long mask) {
        return false;
    }

    public static String getName() {
        return "dwnmdrb";
    }

    public static long getSeed() {
        return -9169845070192863562L;
    }

}
