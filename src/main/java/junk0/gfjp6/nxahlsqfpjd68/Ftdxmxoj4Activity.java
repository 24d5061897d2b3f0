/*
 * Activity that inflates its layout and then reads a constant latency factor.
 */
package junk0.gfjp6.nxahlsqfpjd68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ftdxmxoj4Activity extends Activity {

    public static double getLatencyFactor() {return 0.11557887274596046;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gfjp6_nxahlsqfpjd68_activity_ftdxmxoj4);
        // Called after setContentView; getLatencyFactor takes no input and returns
        // 0.11557887274596046 on every call.
        double g = getLatencyFactor();
    }
}
