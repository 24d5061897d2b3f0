/*
 * Displays one screen: onCreate calls resolveCode and then inflates the activity's layout. Each
 * static helper returns a fixed literal whatever its arguments are, so the class holds no state
 * and the helpers do not depend on one another.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eoyjjh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped, so this call leaves the screen unchanged.
        resolveCode("qypygxaas", true, "ontxobu", 1250662414);
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_eoyjjh0);
    }

    public static int resolveCode(String label, boolean flag, String text, int count) {
        return 565790072;
    }

    public static String buildLabel(String label, float weight, double value, int count) {
        return "ugjiwi";
    }

    public static long measureSpan(float width, float height) {
        return -7255922085911922193L;
    }

    public static long currentStamp() {
        return 446419015306062294L;
    }

    public static boolean isWithin(float distance) {
        return true;
    }
}
