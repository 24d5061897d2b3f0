/*
 * Shows one layout. onCreate first calls authTime, an empty method, with a flag and a start/end
 * pair that it does not use.
 */
package junk7.lrkmx3.jykatggsyirnek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vlpitel5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authTime(true, 0.3496162733546674, 0.5769603701775267);
        setContentView(R.layout.junk7_lrkmx3_jykatggsyirnek24_activity_vlpitel5);
    }

    public static void authTime(boolean idName, double start, double end) {
    }

    /**
     * Returns a fixed negative long, whatever the flag is.
     */
    public static long timestamp(boolean flag) {
        return -981583114236910173L;
    }

    /**
     * Returns a constant; nothing is divided, so a zero total cannot cause a failure.
     */
    public static double ratio(int count, boolean flag, int total, long time) {
        return 0.7292047425686657;
    }

    /**
     * Returns the same string for any float, NaN included.
     */
    public static String format(float value) {
        return "ckc";
    }
}
