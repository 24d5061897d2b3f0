/*
 * Displays one screen backed by a layout resource, and carries static helpers whose results do not
 * depend on their parameters. onCreate sets the content view and then calls calcDuration, whose
 * constant long is not stored.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iaror2Activity extends Activity {

    public static String buildTitle(int offset, boolean first, long item) {
        return "rtkulr";
    }

    public static double measureScore(String count, boolean second) {
        return 0.5902565959649037;
    }

    /**
     * Accepts three parameters but reads none of them.
     */
    public static void applyOffsets(float second, double first, float host) {
    }

    public static long calcDuration(double third, int program) {
        return -1144573288350411487L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_iaror2);
        Iaror2Activity.calcDuration(0.42330063808353724, -2117046634);
    }
}
