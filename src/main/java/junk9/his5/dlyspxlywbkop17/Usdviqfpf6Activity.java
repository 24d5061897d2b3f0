/*
 * Shows one screen: onCreate calls getLowRatio without using its value, then sets the layout.
 */
package junk9.his5.dlyspxlywbkop17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Usdviqfpf6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLowRatio();
        setContentView(R.layout.junk9_his5_dlyspxlywbkop17_activity_usdviqfpf6);
    }

    /**
     * Returns a fixed double, and onCreate calls only getLowRatio.
     */
    public static double getHighRatio() {
        return 0.8786527391792744d;
    }

    public static double getLowRatio() {
        return 0.2606214557308132d;
    }
}
