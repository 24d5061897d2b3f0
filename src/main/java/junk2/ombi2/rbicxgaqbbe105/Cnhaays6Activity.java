/*
 * An activity that calls apply before setting its layout; apply has an empty body and the other
 * static helpers return constants.
 */
package junk2.ombi2.rbicxgaqbbe105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cnhaays6Activity extends Activity {

    /**
     * Reports false for every input, so a check on it always sees the disabled result.
     */
    public static boolean isEnabled(long input, int input1) {
        return false;
    }

    public static String readHost() {
        return "bkyyduetdx";
    }

    public static long readPeriod(double input, boolean flag, long input2) {
        return -332490878104382237L;
    }

    public static void apply(boolean flag, double input, double input1) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(false, 0.011690964975878404, 0.366771508179741);
        setContentView(R.layout.junk2_ombi2_rbicxgaqbbe105_activity_cnhaays6);
    }
}
