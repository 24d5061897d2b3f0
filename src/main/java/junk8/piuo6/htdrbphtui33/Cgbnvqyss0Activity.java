/*
 * Shows one screen by inflating its layout in onCreate, then calls isReady. Both static helpers
 * return fixed values and ignore their arguments.
 */
package junk8.piuo6.htdrbphtui33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgbnvqyss0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_piuo6_htdrbphtui33_activity_cgbnvqyss0);

        isReady(9051681086711492409L, "fgfivyevq", -705070788);
    }

    /**
     * Returns the same float for any index, value or flag combination.
     */
    public static float readRatio(int index, double value, boolean first, boolean second) {
        return 0.6046253F;
    }

    public static boolean isReady(long id, String name, int code) {
        return true;
    }
}
