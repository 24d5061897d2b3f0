/*
 * Shows one screen: onCreate calls checkLimit, then inflates its layout. The static helpers return
 * literals and keep no state.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mndarwj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.45441908220820726, -1064006842, 0.95756507F, 0.4863403360797357);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_mndarwj2);
    }

    /**
     * Returns true for every input, so no value, count or ratio is ever rejected.
     */
    public static boolean checkLimit(double value, int count, float ratio, double value2) {
        return true;
    }

    public static float adjustGain(boolean enabled, int count, String label, double value) {
        return 0.047338963F;
    }

    /**
     * Returns one fixed double whatever the flag, ratio or value.
     */
    public static double estimateCost(boolean enabled, float ratio, double value) {
        return 0.3697827840164536;
    }
}
