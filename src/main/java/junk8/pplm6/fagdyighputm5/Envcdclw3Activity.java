/*
 * Inflates its layout in onCreate and then calls notifyChange, whose body is empty. The other
 * static helpers each return a fixed literal regardless of their arguments, so no value flows
 * between them.
 */
package junk8.pplm6.fagdyighputm5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Envcdclw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pplm6_fagdyighputm5_activity_envcdclw3);

        notifyChange(0.8157288F, 0.9401821F);
    }

    public static long offsetValue(long value, int offset) {
        return 5527349179338169015L;
    }

    public static float sampleWeight(int index, long start, long end, double weight) {
        return 0.40119225F;
    }

    public static long seedValue(int first, int second) {
        return -2094365909739268032L;
    }

    /**
     * Returns false for every value and limit, NaN included.
     */
    public static boolean hasLimit(long value, double limit) {
        return false;
    }

    public static void notifyChange(float oldValue, float newValue) {
    }
}
