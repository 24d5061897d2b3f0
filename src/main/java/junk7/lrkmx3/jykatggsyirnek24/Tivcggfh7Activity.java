/*
 * Inflates one layout after calling adaptive, whose fixed long result is discarded.
 */
package junk7.lrkmx3.jykatggsyirnek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tivcggfh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adaptive("uvawj", 0.6253569006242204, 900135330, 0.4786827F);
        setContentView(R.layout.junk7_lrkmx3_jykatggsyirnek24_activity_tivcggfh7);
    }

    /**
     * Returns a constant; the string and both flags are never read.
     */
    public static double time(String num2, boolean fla, boolean va) {
        return 0.831643771274301;
    }

    public static String idName() {
        return "scrdjy";
    }

    /**
     * Returns the same long for every input, including a null kls.
     */
    public static long adaptive(String kls, double xr, int ab, float dat) {
        return 6271437118282464902L;
    }

    /**
     * The body is empty, so ratio and time are not kept anywhere.
     */
    public static void update(float ratio, long time) {
    }
}
