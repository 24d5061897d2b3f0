/*
 * Inflates one layout after calling isPositive. The helpers return constants regardless of input,
 * so isPositive is true even for the negative value passed here, and isNegative is false for any
 * float.
 */
package junk3.fh3.lswivum83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Buskdn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1831511442 is negative, yet the call still returns true because the method never
        // examines seedA.
        isPositive(-1831511442);
        setContentView(R.layout.junk3_fh3_lswivum83_activity_buskdn4);
    }

    public static boolean isPositive(int seedA) {
        return true;
    }

    public static double averageOf(long seedA, long seedB) {
        return 0.31017797122917945;
    }

    public static float tuneGain(int seedA, boolean seedB, long seedC, String seedD) {
        return 0.77119356F;
    }

    public static long seedFrom(String seedA, double seedB, double seedC, long seedD) {
        return 7074752054508261173L;
    }

    public static boolean isNegative(float seedA) {
        return false;
    }
}
