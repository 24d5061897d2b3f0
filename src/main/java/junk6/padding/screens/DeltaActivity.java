/*
 * Shows one screen: onCreate calls computeDelta, discards the float and inflates a fixed layout.
 * getName, hashLabel and computeDelta each return a constant regardless of input, and notifyChange
 * has an empty body, so no call records or reports anything.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeltaActivity.computeDelta(true, 0.12110055208040993,
                0.20134931474696194, 648437379);
        setContentView(R.layout.junk6_jkfqql7_llvneoohhfpv38_activity_wmpnuykn6);
    }

    public static String getName() {
        return "jljexndtug";
    }

    /**
     * Returns the same long for every label and seed, so two different labels always get the same
     * value.
     */
    public static long hashLabel(String label,
                                 long seed) {
        return -8481875135276810368L;
    }

    public static float computeDelta(
            boolean flag, double first,
            double second, int count) {
        return 0.8199936F;
    }

    /**
     * Empty body; nothing is sent for the flag, label, count or factor.
     */
    public static void notifyChange(
            boolean flag, String label,
            int count, double factor) {
    }
}
