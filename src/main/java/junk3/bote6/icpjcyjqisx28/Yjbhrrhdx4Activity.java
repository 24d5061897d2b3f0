/*
 * Shows one layout after calling prepareState, whose body is empty. The other helpers return
 * constants: checkEnabled is always false and isActive is always true, regardless of input.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjbhrrhdx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareState does nothing, so moving it after setContentView would not change behaviour.
        prepareState();
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_yjbhrrhdx4);
    }

    public static boolean checkEnabled(boolean seedA, String seedB) {
        return false;
    }

    public static void prepareState() {
    }

    public static float baseLevel() {
        return 0.63872874F;
    }

    public static double scaleIndex(int seedA) {
        return 0.1464689001344036;
    }

    public static boolean isActive(long seedA) {
        return true;
    }
}
