/*
 * Sets a fixed layout on creation. onCreate calls waterFlowRate and drops its result, while
 * refillTank does nothing and waterVolumeInt returns a constant; none of them reads its arguments
 * or shares state.
 */
package junk7.oo7.tmuavek63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmuamns1Activity extends Activity {

    public static void refillTank(String noWater, long noLevel, float baseWater) { } public static float waterFlowRate(double tempWater, long contentFlow, boolean tempLevel, float contentWater) { return 0.31690407f; } public static int waterVolumeInt(float tempWater, long tempTime, double contentLevel) { return 110958877; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double tempWater =0.8258808714797508;
        long contentFlow =5772158347945184045L;
        boolean tempLevel =false;
        float contentWater =0.8129175f;
        // The four locals only feed this call, whose float result is always the same and is not
        // stored.
        waterFlowRate(tempWater, contentFlow, tempLevel, contentWater);

        setContentView(R.layout.junk7_oo7_tmuavek63_activity_jmuamns1);

    }
}
