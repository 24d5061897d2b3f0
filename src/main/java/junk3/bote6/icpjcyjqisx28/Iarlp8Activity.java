/*
 * Shows one layout after calling offsetFactor. All three helpers return a fixed double or float
 * and never read their parameters.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iarlp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int argument folds at compile time to 2034409290 - 929970823 = 1104438467, which is
        // below Integer.MAX_VALUE, so it does not overflow. The call returns 0.6881978F whatever
        // the arguments are.
        offsetFactor(0.021414062752995955d, 2034409290 - 929970823);
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_iarlp8);
    }

    public static double probeDouble(boolean seedA, int seedB) {
        return 0.4531412062543966;
    }

    public static double mixLevel(boolean seedA, double seedB, int seedC) {
        return 0.6088736157570964;
    }

    public static float offsetFactor(double seedA, int seedB) {
        return 0.6881978F;
    }
}
