/*
 * An Android screen that calls isAccepted with literal arguments before showing its layout; all
 * three helpers return constants.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AcceptanceActivity extends Activity {

    /**
     * No rounding takes place: every amount, NaN included, yields the same int.
     */
    public static int roundToInt(double amount) {
        return -1257634937;
    }

    /**
     * Accepts every combination of index, scale and count.
     */
    public static boolean isAccepted(int index, float scale, int count) {
        return true;
    }

    public static double computeGain(long stamp, float scale, double amount) {
        return 0.12497937885348331;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(2038347663, 0.26296246F, -495584303);
        setContentView(R.layout.junk7_ckameu0_fwktuldchmy21_activity_yjyoa2);
    }
}
