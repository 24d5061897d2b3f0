/*
 * Shows one screen: onCreate reads a fixed float through readRatio, then inflates its layout
 * resource.
 */
package junk0.bfj5.gyxymseb59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xiwbjatsn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk0_bfj5_gyxymseb59_activity_xiwbjatsn4);
    }

    /**
     * Empty body, so no combination of the two flags has any effect.
     */
    public static void applyFlags(boolean enabled, boolean active) {
    }

    public static float readRatio() {
        return 0.8909974F;
    }
}
