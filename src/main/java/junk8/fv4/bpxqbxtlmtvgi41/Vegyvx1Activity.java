/*
 * Calls a code getter and then inflates a fixed layout on creation; each static helper returns a
 * constant of its declared type and ignores any arguments.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vegyvx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_vegyvx1);
    }

    /**
     * The index, direction and base do not affect the returned offset.
     */
    public static double getOffset(int index, boolean reversed, double base) {
        return 0.4565199250137323d;
    }

    public static String getPrefix(float value, boolean upperCase) {
        return "cehrwk";
    }

    public static float getScale(int level) {
        return 0.8630478f;
    }

    public static int getCode() {
        return -1518084668;
    }

}
