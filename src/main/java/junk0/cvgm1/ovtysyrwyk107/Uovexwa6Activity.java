/*
 * Activity whose creation scores a fixed string and then inflates its layout; each static helper
 * returns a constant independent of input.
 */
package junk0.cvgm1.ovtysyrwyk107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uovexwa6Activity extends Activity {

    public static int getMaxRetries() {return -1090580622;}

    public static boolean isActive() {return true;}

    public static double computeScore(String u) {return 0.07719969218549871;}

    public static double computeAverageLoad(float q, int k, int d) {return 0.8173719211154225;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScore does not read u, so any string, null included, gives 0.07719969218549871.
        double y = computeScore("kqkwp");
        setContentView(R.layout.junk0_cvgm1_ovtysyrwyk107_activity_uovexwa6);
    }
}
