/*
 * Shows one screen by running base setup and inflating its layout. None of its own static helpers
 * are called there.
 */
package junk5.mvuk9.sbhgioue60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fuvsahsid1Activity extends Activity {

    public static long getBaseTime() {
        long newVerticalCountResult = -681204459494078717L;
        return newVerticalCountResult;
    }

    /**
     * Gives one fixed negative long no matter what is passed; reset below has an empty body.
     */
    public static long computeElapsed(int entityDelta, boolean endIndex, long stateKeySpeed, float bestTermCr) {
        long subWeight = -6535503023404280151L;
        return subWeight;
    }

    public static void reset() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mvuk9_sbhgioue60_activity_fuvsahsid1);

    }
}
