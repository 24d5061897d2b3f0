/*
 * Shows one screen: onCreate calls the class's own isAccepted check, ignores its answer, then
 * inflates a fixed layout. The static helpers keep no state, and each returns a constant or does
 * nothing, whatever it is passed.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AcceptActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is discarded, and isAccepted returns true for any code and factor, so this
        // call cannot change which layout is set.
        AcceptActivity.isAccepted(1995343773,
                0.11366835304214118);
        setContentView(R.layout.junk6_fqdcs9_jenugsrxchx72_activity_opydw4);
    }

    public static String describeValue(
            double value) {
        return "ugapiyxuw";
    }

    public static void recordSample(
            double value, int start, int end) {
    }

    public static long computeToken(
            float first, String key,
            String label, float second) {
        return -1652725182022177022L;
    }

    public static boolean isAccepted(int code,
                                     double factor) {
        return true;
    }
}
