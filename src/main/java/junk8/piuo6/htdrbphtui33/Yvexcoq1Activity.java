/*
 * Inflates its layout in onCreate, then calls adjustLevel. adjustLevel and resetState have empty
 * bodies and isAllowed returns false for any input, so none of them keeps state between calls.
 */
package junk8.piuo6.htdrbphtui33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvexcoq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_piuo6_htdrbphtui33_activity_yvexcoq1);

        adjustLevel(1843269173, 0.11770338F, 1636360291);
    }

    public static void adjustLevel(int level, float factor, int limit) {
    }

    public static boolean isAllowed(boolean enabled, double value) {
        return false;
    }

    public static void resetState(int state, boolean force) {
    }
}
