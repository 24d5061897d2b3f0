/*
 * Activity that inflates its layout after one static computation; every helper here returns a
 * fixed constant or, for setTitle, does nothing, so no argument changes any result.
 */
package junk0.cvgm1.ovtysyrwyk107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qudki4Activity extends Activity {

    public static float getDefaultOpacity() {return 0.4790073F;}

    public static double computeRatio(long t) {return 0.15446685061352838;}

    public static double computeScaleFactor(long t, double m, double v) {return 0.13584590537411256;}

    public static void setTitle(String arg) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScaleFactor ignores its three arguments, so x is always 0.13584590537411256
        // whatever values are passed.
        double x = computeScaleFactor(3277273417083244183L, 0.05697564362288032, 0.003632576170729318);
        setContentView(R.layout.junk0_cvgm1_ovtysyrwyk107_activity_qudki4);
    }
}
