/*
 * Shows one screen: onCreate calls getModeName, discards the string, and then sets the layout.
 */
package junk9.hqos4.anwhcnv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xytfe7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getModeName(-1952035074, true, 0.32145858f);
        setContentView(R.layout.junk9_hqos4_anwhcnv11_activity_xytfe7);
    }

    /**
     * Returns a fixed double, and speed and strict are not read.
     */
    public static double computeModeRate(double speed, boolean strict) {
        return 0.4638074790384433d;
    }

    public static String getModeName(int option, boolean strict, float threshold) {
        return "atfjhnet";
    }

    /**
     * Returns a fixed string whatever the arguments, including a null name or tag.
     */
    public static String getModeDetail(long delay, boolean strict, String name, String tag) {
        return "dkrmrajsk";
    }

    /**
     * The body is empty, so no mode state is changed.
     */
    public static void resetMode() {
    }
}
