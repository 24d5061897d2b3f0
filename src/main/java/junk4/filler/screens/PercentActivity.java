/*
 * Screen that calls toPercent, discards the fixed float it returns, then inflates its layout.
 * toPercent gives the same value for every probability.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PercentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toPercent(0.9001259657869357);
        setContentView(R.layout.junk4_oipfv6_ylbiclyj0_activity_qkinawhyn1);
    }

    public static float toPercent(double probability){
        return 0.9549318F;
    }

}
