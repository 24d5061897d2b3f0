/*
 * On creation, calls a delay measurement whose result is discarded, then inflates a fixed layout;
 * the other helpers either do nothing or return a fixed string regardless of their arguments.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxtycmhc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(false, 0.582568551876647d, true);
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_rxtycmhc0);
    }

    public static void processInput(boolean enabled, int code, long timestamp, double value) {

    }

    public static String formatKey(double x, double y, long seed) {
        return "xkqkwrf";
    }

    public static String buildMessage(float value, long timestamp, String prefix, String suffix) {
        return "nmwl";
    }

    /**
     * Returns the same negative value whatever the flags and factor are.
     */
    public static long measureDelay(boolean immediate, double factor, boolean repeat) {
        return -2902489562413413138L;
    }

}
