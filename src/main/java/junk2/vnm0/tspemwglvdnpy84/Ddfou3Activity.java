/*
 * Shows one layout after first calling makeTag. The helpers return hard-coded values (a float, two
 * longs and a string) or do nothing. No helper touches a field, so the order in which they are
 * called cannot change any result.
 */
package junk2.vnm0.tspemwglvdnpy84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ddfou3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling makeTag before setContentView has no effect on the screen, because it touches no
        // view and returns "jptajufv" for any arguments.
        makeTag(553857106, -4075503638461015708L, -5188609608374961877L);
        setContentView(R.layout.junk2_vnm0_tspemwglvdnpy84_activity_ddfou3);
    }

    public static float ratioFor(double seedA) {
        return 0.50322676F;
    }

    public static long sumKey(String seedA, String seedB, int seedC, long seedD) {
        return 1645428365278698686L;
    }

    public static String makeTag(int seedA, long seedB, long seedC) {
        return "jptajufv";
    }

    public static long blendSeed(float seedA, float seedB, long seedC, float seedD) {
        return 6916421873192859530L;
    }

    public static void resetCounter(long seedA, String seedB, int seedC, long seedD) {
    }
}
