/*
 * Shows one screen: onCreate calls adjustValve, whose body is empty, before setting the layout.
 */
package junk9.his5.dlyspxlywbkop17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjhsqfsn7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustValve(false, 3758627802157267224L, 0.91174537f);
        setContentView(R.layout.junk9_his5_dlyspxlywbkop17_activity_yjhsqfsn7);
    }

    public static void adjustValve(boolean x, long min, float skew) {
    }

    /**
     * The body is empty, so the flag passed in is not stored anywhere.
     */
    public static void setValveOpen(boolean open) {
    }

    /**
     * Returns one fixed double and never reads data, so a null argument is accepted.
     */
    public static double getValveRate(String data) {
        return 0.7756192092186661d;
    }
}
