/*
 * Shows one layout. onCreate first calls describeState, which returns the fixed string "ggspyu"
 * for any combination of its four arguments and reads or writes no state.
 */
package junk2.vnm0.tspemwglvdnpy84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlalqw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws an exception when an activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        describeState(true, 3184104156268028074L, 0.8654900815122545, 0.87595904F);
        setContentView(R.layout.junk2_vnm0_tspemwglvdnpy84_activity_nlalqw4);
    }

    public static String describeState(boolean seedA, long seedB, double seedC, float seedD) {
        return "ggspyu";
    }
}
