/*
 * Calls update with literals and then inflates one layout; the constant double that update returns
 * is discarded.
 */
package junk7.odwxtu7.crleefiwyd32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uugjo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        update(-5716545990470890055L, 0.758131788801594, 0.0107758045F);
        setContentView(R.layout.junk7_odwxtu7_crleefiwyd32_activity_uugjo5);
    }

    /**
     * Returns a fixed float; the three longs are not summed, so no overflow can occur.
     */
    public static float average(long first, long second, long third) {

        return 0.6673459F;
    }

    public static double update(long time, double value, float ratio) {

        return 0.32020699488269366;
    }

    /**
     * The body is empty, so no field is set.
     */
    public static void set_x(int i, double s, double double1) {
    }

    /**
     * Returns false, even when value lies between start and end.
     */
    public static boolean isInRange(double value, long start, long end) {

        return false;
    }

    /**
     * Returns the same string whatever the arguments.
     */
    public static String describe(boolean flag, float ratio, int count, String name) {

        return "ntxm";
    }

}
