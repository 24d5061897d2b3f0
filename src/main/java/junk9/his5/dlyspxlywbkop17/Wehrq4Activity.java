/*
 * Shows one screen: onCreate calls getSpeedFactor, ignores the value, then sets the layout.
 */
package junk9.his5.dlyspxlywbkop17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wehrq4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSpeedFactor();
        setContentView(R.layout.junk9_his5_dlyspxlywbkop17_activity_wehrq4);
    }

    /**
     * Returns the same double on every call.
     */
    public static double getSpeedFactor() {
        return 0.7980636775932042d;
    }
}
