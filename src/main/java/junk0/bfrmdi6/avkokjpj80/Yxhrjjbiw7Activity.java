/*
 * Shows one screen: onCreate calls scaleFactor before inflating its layout. The helpers return
 * literals and keep no state.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxhrjjbiw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(false, "uberqgdyan", "imsghtk", true);
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_yxhrjjbiw7);
    }

    public static long lookupOffset(int count) {
        return -6829532848280649181L;
    }

    /**
     * Always returns false, whatever the state of the Activity.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static float scaleFactor(boolean enabled, String label, String name, boolean active) {
        return 0.39255267F;
    }

    /**
     * Returns the same long on every call, so repeated calls do not yield distinct ids.
     */
    public static long nextId() {
        return -1354391090151316909L;
    }
}
