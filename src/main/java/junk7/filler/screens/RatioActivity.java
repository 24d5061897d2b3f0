/*
 * Activity that inflates its layout and then reads a constant ratio; applyOptions takes four
 * arguments and has an empty body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    public static void applyOptions(String name, int count, float scale, boolean enabled) {
    }

    public static float getRatio() {
        return 0.022747397f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_dluhdg6);
        // Reads a fixed float; the call changes no state.
        getRatio();
    }
}
