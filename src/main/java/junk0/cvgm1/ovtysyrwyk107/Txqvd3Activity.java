/*
 * Activity that computes a weight from fixed flags and a seed, then inflates its layout.
 */
package junk0.cvgm1.ovtysyrwyk107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Txqvd3Activity extends Activity {

    /**
     * Returns false for both true and false inputs.
     */
    public static boolean isVisibleFlag(boolean flag) {return false;}

    public static double computeWeight(boolean flag, long seed, boolean a, boolean b) {return 0.2623268485416187;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWeight ignores all four arguments and yields 0.2623268485416187 for any seed.
        double x = computeWeight(true,-2830701257722019880L,true,true);
        setContentView(R.layout.junk0_cvgm1_ovtysyrwyk107_activity_txqvd3);
    }
}
