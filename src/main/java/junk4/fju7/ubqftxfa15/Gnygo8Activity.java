/*
 * onCreate calls spanOf and then inflates the layout. trimValue has an empty body and the other
 * helpers return constants regardless of their arguments; the class keeps no state, so none of
 * these calls changes the screen.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gnygo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanOf(5021860344058996253L, false, 3073918473156158051L);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_gnygo8);
    }

    public static void trimValue(float opacity) {}

    public static int countSteps(int radius, boolean flag, String label, float delta) {
        return 944873123;
    }

    public static float offsetValue() {
        return 0.050096214F;
    }

    public static boolean isLocked() {
        return false;
    }

    public static float spanOf(long stamp, boolean flag, long duration) {
        return 0.13730502F;
    }
}
