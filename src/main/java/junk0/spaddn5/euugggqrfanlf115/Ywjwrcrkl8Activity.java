/*
 * Displays one screen from a layout resource, and its three static helpers return fixed
 * floating-point values without reading their parameters. onCreate calls takeSample before setting
 * the content view and does not keep the float it returns.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywjwrcrkl8Activity extends Activity {

    public static double computeRatio(long pixel, double key) {
        return 0.5245042187551717;
    }

    public static float takeSample(double port, boolean session, int offset) {
        return 0.76699394F;
    }

    public static double scoreLevel(int timeout) {
        return 0.00817078809596894;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ywjwrcrkl8Activity.takeSample(0.7097186460624708, false, 1098631380);
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_ywjwrcrkl8);

    }
}
