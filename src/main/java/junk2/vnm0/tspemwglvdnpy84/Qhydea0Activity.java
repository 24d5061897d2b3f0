/*
 * Inflates one layout after calling weightOf once. Each static method returns a literal float,
 * double, long or string without computing anything, so no result varies with its input and no
 * call order is required.
 */
package junk2.vnm0.tspemwglvdnpy84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qhydea0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightOf returns 0.01423651F both for these arguments and for any other double and long.
        weightOf(0.2395753049601994, 3564167981283706062L);
        setContentView(R.layout.junk2_vnm0_tspemwglvdnpy84_activity_qhydea0);
    }

    public static float weightOf(double seedA, long seedB) {
        return 0.01423651F;
    }

    public static String titleText() {
        return "xcartfwx";
    }

    public static float gainLevel(int seedA, long seedB, float seedC, long seedD) {
        return 0.16552526F;
    }

    public static long pickIndex(int seedA) {
        return 478180213599449060L;
    }

    public static double rateValue(int seedA, boolean seedB, String seedC, double seedD) {
        return 0.07978546905026396;
    }
}
