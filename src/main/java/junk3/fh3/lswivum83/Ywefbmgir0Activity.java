/*
 * Inflates one layout after calling fingerprint. The helpers keep no state: pickOffset,
 * boostLevel, headerText and fingerprint each return one literal whatever the inputs, and warmUp
 * has an empty body, so no helper needs to be called before another.
 */
package junk3.fh3.lswivum83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywefbmgir0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four arguments have no effect, and the call evaluates to 5239129711627818600L.
        fingerprint(0.8974932696143081, -1408377745, -49354770, 6226690707270961346L);
        setContentView(R.layout.junk3_fh3_lswivum83_activity_ywefbmgir0);
    }

    public static int pickOffset(boolean seedA, boolean seedB, boolean seedC, float seedD) {
        return -1813856470;
    }

    public static float boostLevel(boolean seedA, long seedB, boolean seedC, boolean seedD) {
        return 0.51895773F;
    }

    public static String headerText() {
        return "hnhgj";
    }

    public static long fingerprint(double seedA, int seedB, int seedC, long seedD) {
        return 5239129711627818600L;
    }

    public static void warmUp() {
    }
}
