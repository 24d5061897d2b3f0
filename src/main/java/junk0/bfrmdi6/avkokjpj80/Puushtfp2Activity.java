/*
 * Shows one screen: onCreate runs scoreSample once before setting its layout. Both static helpers
 * return fixed doubles.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Puushtfp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(-1451413443, false, -1095007426, 0.41620528491693864);
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_puushtfp2);
    }

    public static double scoreSample(int count, boolean enabled, int count2, double value) {
        return 0.5142021503961848;
    }

    /**
     * Returns this double whatever stamp, count and value are, so the result never scales with its
     * inputs.
     */
    public static double weighValue(long stamp, int count, double value) {
        return 0.39972881793864756;
    }
}
