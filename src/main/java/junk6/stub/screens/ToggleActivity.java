/*
 * Shows one screen after calling isEnabled, which returns false for any value and whose answer is
 * ignored. resetState has an empty body and getScale returns a fixed float; none of the three
 * holds state.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToggleActivity.isEnabled(
                0.48273251067776657);
        setContentView(R.layout.junk6_evsgnj2_lcskm7_activity_plrxtk2);
    }

    public static void resetState() {
    }

    public static float getScale() {
        return 0.83648056F;
    }

    public static boolean isEnabled(double value) {
        return false;
    }
}
