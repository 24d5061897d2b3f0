/*
 * Activity that sets its layout on creation and then calls an availability check; every static
 * helper returns a constant and ignores its inputs.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AvailabilityActivity extends Activity {

    public static float computeScaleFactor(long time) {
        return 0.5029451f;
    }

    public static boolean isAvailable(double value, String name) {
        // True for any value and name, including a null name.
        return true;
    }

    public static boolean isHidden() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_agehr3);
        isAvailable(0.6937190809002544d, "akaldl");
    }
}
