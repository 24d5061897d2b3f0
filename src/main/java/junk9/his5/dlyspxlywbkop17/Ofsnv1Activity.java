/*
 * Shows one screen: onCreate calls readGain and drops its float, then sets the layout. Each static
 * helper returns a fixed value and never reads its arguments.
 */
package junk9.his5.dlyspxlywbkop17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ofsnv1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readGain(false, true, "hqxfvxvhdi", 0.8542712496687017d);
        setContentView(R.layout.junk9_his5_dlyspxlywbkop17_activity_ofsnv1);
    }

    public static float readLevel(float gain, boolean muted, String channel) {
        return 0.08198726f;
    }

    public static float readOffset(String track, long duration, long start, String suffix) {
        return 0.041463554f;
    }

    public static float readGain(boolean skip, boolean loop, String profile, double balance) {
        return 0.80747026f;
    }

    /**
     * Returns false for any peak, so no input makes it report ready.
     */
    public static boolean isMeterReady(float peak) {
        return false;
    }
}
