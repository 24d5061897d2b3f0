/*
 * Shows one layout on creation after a single call to prepareFrame. prepareFrame has an empty
 * body, so that call changes no state. The other three static helpers return fixed values whatever
 * their inputs.
 */
package junk9.icndk6.arexe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Njynolnr0Activity extends Activity {

    public static float computeScale(boolean first, boolean second) {
        return 0.109556854F;
    }

    public static void prepareFrame(float factor, double value) {
    }

    public static float computeOffset(double x, double y) {
        return 0.76137996F;
    }

    public static boolean isVisible(float x, float y, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareFrame(0.2820652F, 0.4278010525089224);

        setContentView(R.layout.junk9_icndk6_arexe65_activity_njynolnr0);
    }
}
