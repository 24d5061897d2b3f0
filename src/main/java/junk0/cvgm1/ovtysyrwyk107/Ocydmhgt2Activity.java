/*
 * Activity that calls an empty status setter and then inflates its layout; nothing else happens on
 * creation.
 */
package junk0.cvgm1.ovtysyrwyk107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ocydmhgt2Activity extends Activity {

    public static void setStatusMessage(int code, String message) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but setStatusMessage has an empty body, so the order has no
        // visible effect.
        setStatusMessage(2071111457, "jaig");
        setContentView(R.layout.junk0_cvgm1_ovtysyrwyk107_activity_ocydmhgt2);
    }
}
