/*
 * Displays one screen backed by a layout resource. Its five static helpers each return a fixed
 * double, long, float or boolean and never read their parameters. onCreate sets the content view
 * first and then calls isActive, whose true result is not used.
 */
package junk0.spaddn5.euugggqrfanlf115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rovfpne1Activity extends Activity {

    public static double weighValue(double width, float port, long flag, String third) {
        return 0.5145664095905536;
    }

    /**
     * Returns one constant for every name, so distinct inputs always give the same value.
     */
    public static long hashKey(String name, float third, int tag) {
        return -1221052266978062546L;
    }

    public static float averageSpeed(boolean item, double third, float pixel, boolean tag) {
        return 0.23391259F;
    }

    public static boolean isActive(int board) {
        return true;
    }

    public static double sampleRate(float mask, float port, long board, boolean second) {
        return 0.32995144426584067;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spaddn5_euugggqrfanlf115_activity_rovfpne1);
        Rovfpne1Activity.isActive(-592961077);
    }
}
