/*
 * On creation, calls a weight parser whose result is discarded, then inflates a fixed layout; the
 * helpers return constants or do nothing.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mkiyn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("flmf");
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_mkiyn3);
    }

    public static float getRatio() {
        return 0.13200647f;
    }

    public static void resetCount(int count) {

    }

    /**
     * The text is never read, so null or empty input yields the same value.
     */
    public static double parseWeight(String text) {
        return 0.622018413771802d;
    }

    public static boolean testFlag(float value, String name, double threshold, int flags) {
        return false;
    }

}
