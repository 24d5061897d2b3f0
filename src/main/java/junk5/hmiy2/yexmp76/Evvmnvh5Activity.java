/*
 * Shows one screen from its layout. Its static helpers keep no state: the two void ones have empty
 * bodies, and the two int ones return a constant whatever arguments are passed.
 */
package junk5.hmiy2.yexmp76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evvmnvh5Activity extends Activity {

    public static void resetTimer(long sourceSize, String lookupType) {

    }

    public static void setDelay(long tickSpeed) {

    }

    public static int computeScore(int number, boolean unbiasedTerm, double upperStateNonGuiUnitsPerSecName) {
        int alphaName = 284946789;
        return alphaName;
    }

    public static int computeOffset(long mastering, int failureName, float eventTypeWOrigBalance, int sourceNonGuiState) {
        int criteriaNickName = 295791154;
        return criteriaNickName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hmiy2_yexmp76_activity_evvmnvh5);
        // Runs after the layout is set and changes nothing, since resetTimer's body is empty.
        resetTimer(8646771366266709255L, "fygno");

    }
}
