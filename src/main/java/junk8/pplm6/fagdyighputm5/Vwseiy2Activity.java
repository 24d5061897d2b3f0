/*
 * Calls pickIndex before inflating its layout in onCreate. Every static helper here either returns
 * a constant or has an empty body, so pickIndex ignores the random flag and gives the same index
 * every time.
 */
package junk8.pplm6.fagdyighputm5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwseiy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex(false, 0.6665258F, 0.662416825586111);

        setContentView(R.layout.junk8_pplm6_fagdyighputm5_activity_vwseiy2);
    }

    public static int countUnits(long total, boolean rounded, int unitSize, int limit) {
        return 252878212;
    }

    public static void logIndex(int index) {
    }

    public static int pickIndex(boolean random, float weight, double threshold) {
        return 1847116013;
    }

    /**
     * Returns true for any index, value, length and token, including a null token.
     */
    public static boolean checkToken(int index, double value, int length, String token) {
        return true;
    }
}
