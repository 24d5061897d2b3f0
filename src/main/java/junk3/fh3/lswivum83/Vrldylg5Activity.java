/*
 * Shows one layout after calling readBias, which returns 0.721500335515068 on every call.
 * selectIndex and gaugeValue likewise return fixed values no matter which arguments are passed.
 */
package junk3.fh3.lswivum83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vrldylg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias();
        setContentView(R.layout.junk3_fh3_lswivum83_activity_vrldylg5);
    }

    public static int selectIndex(boolean seedA, float seedB, double seedC, float seedD) {
        return 2121744497;
    }

    public static double readBias() {
        return 0.721500335515068;
    }

    public static float gaugeValue(boolean seedA, String seedB, float seedC, float seedD) {
        return 0.5860953F;
    }
}
