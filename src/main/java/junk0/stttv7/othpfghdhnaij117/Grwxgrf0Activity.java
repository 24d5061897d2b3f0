/*
 * Shows one layout-backed screen. deriveOffset and fetchWeight return fixed numbers, and
 * prepareBuffer does nothing. onCreate calls deriveOffset with four literal arguments, ignores its
 * long result, and then sets the content view.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Grwxgrf0Activity extends Activity {

    public static long deriveOffset(boolean state, double port, float width, float header) {
        return 2718673440858340526L;
    }

    public static void prepareBuffer() {
    }

    public static double fetchWeight() {
        return 0.7250957471662771;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Grwxgrf0Activity.deriveOffset(true, 0.24728139662361126, 0.19641149F, 0.48805565F);
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_grwxgrf0);

    }
}
