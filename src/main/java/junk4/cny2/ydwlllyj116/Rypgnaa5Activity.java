/*
 * onCreate calls labelFor and then inflates the layout. Each static helper returns a fixed literal
 * whatever it is passed, and no fields exist, so these calls leave nothing behind.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rypgnaa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false, true, 0.3444458768277894, 0.5507145792868591);
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_rypgnaa5);
    }

    /**
     * The same int comes back for every input.
     */
    public static int pickIndex(boolean muted, boolean enabled, float weight) {
        return -1017393576;
    }

    public static double midpoint(float offsetX, int width, int height) {
        return 0.09361513024052148;
    }

    public static String labelFor(boolean muted, boolean enabled, double distance, double offsetY) {
        return "mtvoqnx";
    }

    public static float defaultAlpha() {
        return 0.7472319F;
    }
}
