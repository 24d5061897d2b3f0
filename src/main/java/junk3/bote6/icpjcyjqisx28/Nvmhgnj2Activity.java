/*
 * Shows one layout after first calling readRate. The three static helpers return fixed numbers and
 * never read their arguments, so repeated calls always give the same values.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvmhgnj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readRate takes no input and returns 0.26042763621272125 on every call.
        readRate();
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_nvmhgnj2);
    }

    public static double readRate() {
        return 0.26042763621272125;
    }

    public static float toGain(long seedA) {
        return 0.5484286F;
    }

    public static double readOffset() {
        return 0.8832101227545248;
    }
}
