/*
 * Activity that calls computeFraction before setting its layout; its three static helpers each
 * return a fixed value and hold no state.
 */
package junk3.iloob0.omhei19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qfbtmubuo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(0.8404872F);
        setContentView(R.layout.junk3_iloob0_omhei19_activity_qfbtmubuo3);
    }

    public static double computeFraction(float weight) {
        return 0.8085710030558566;
    }

    public static long defaultStamp() {
        return -5313593045996124120L;
    }

    /**
     * amount is not read, so every input yields the same negative long.
     */
    public static long computeOffset(long amount) {
        return -6885981357716643470L;
    }

}
