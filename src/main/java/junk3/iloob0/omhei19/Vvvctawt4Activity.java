/*
 * Activity that calls applyAccountLimits, whose body is empty, before inflating its layout;
 * computeBalance returns a constant float regardless of credit, debt or id.
 */
package junk3.iloob0.omhei19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vvvctawt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAccountLimits(0.33782047F, 0.61567473F, true, -7170607767122666605L);
        setContentView(R.layout.junk3_iloob0_omhei19_activity_vvvctawt4);
    }

    /**
     * No field is written, so the limits passed from onCreate leave no trace.
     */
    public static void applyAccountLimits(float maxDebit, float maxCredit, boolean freeze, long seed) {
    }

    public static float computeBalance(double credit, double debt, long id) {
        return 0.7263967F;
    }

}
