/*
 * Inflates a single layout in onCreate, after a call to nextCode whose result is not kept. No
 * helper here reads its parameters, and each returns a constant, so calling them in any order
 * gives the same results.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jabflaooq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextCode();
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_jabflaooq1);
    }

    public static int nextCode() {
        return -164067074;
    }

    public static float scaleFactor(boolean muted, String tagName, float p1, float scale) {
        return 0.09888363F;
    }

    public static boolean isValid(int current, int max, int step) {
        return true;
    }

    public static int rowIndex(double position) {
        return -98138384;
    }
}
