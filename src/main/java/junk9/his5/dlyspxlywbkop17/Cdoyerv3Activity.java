/*
 * Shows a single screen: onCreate runs the base setup, calls sampleRate and drops its result, then
 * inflates the activity's layout.
 */
package junk9.his5.dlyspxlywbkop17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdoyerv3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sampleRate(false, "lpuganpt", false, false);
        setContentView(R.layout.junk9_his5_dlyspxlywbkop17_activity_cdoyerv3);
    }

    /**
     * Ignores all four arguments and returns the same double on every call.
     */
    public static double sampleRate(boolean hasData, String source, boolean reuse, boolean append) {
        return 0.674402645523972d;
    }

    /**
     * Returns the same string whatever the arguments.
     */
    public static String pickLabel(boolean hasData, int shift, double score, boolean reuse) {
        return "rtat";
    }
}
