/*
 * Calls saveSetting before setting the layout, but saveSetting has an empty body, so nothing is
 * stored. computeMargin and getToken return constants independent of their arguments, and logEvent
 * does nothing.
 */
package junk9.isxk1.nmuromvtjrplyj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tdkxwso4Activity extends Activity {

    public static void saveSetting(long id, float value, boolean flag, String name) {
    }

    public static float computeMargin(boolean flag) {
        return 0.8300541F;
    }

    public static String getToken(double first, float factor, int index, double second) {
        return "ijoytobfv";
    }

    public static void logEvent(String event) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveSetting(-2683643675477962410L, 0.02096343F, false, "xmsbfx");

        setContentView(R.layout.junk9_isxk1_nmuromvtjrplyj66_activity_tdkxwso4);
    }
}
