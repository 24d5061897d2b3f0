/*
 * An Android screen that sets one layout, then calls sameKey on two literals without keeping the
 * answer; both static helpers return constants.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyCompareActivity extends Activity {

    public static long adjustedTime(long stamp, int count, double amount) {
        return -4211664168081309344L;
    }

    /**
     * Reports true for any pair of strings, including different ones and nulls, since neither
     * argument is read.
     */
    public static boolean sameKey(String first, String second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fdpul8_cgfqcm9_activity_iwvgcvae1);
        sameKey("njwdsy", "emmcvndj");
    }
}
