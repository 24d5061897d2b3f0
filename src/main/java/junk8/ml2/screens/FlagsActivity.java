/*
 * Activity that calls a static helper with fixed arguments in onCreate and then shows its layout.
 * The helpers keep no state and share none.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(true, 1621534745);
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_fqgfu8);
    }

    public static void applyFlags(boolean ok, int flags) {
    }

    /**
     * Returns one constant for every input, NaN included.
     */
    public static int computeOffset(float value) {
        return -2130078313;
    }

    public static int computeHash(String label, double total, long rawCode, float weight) {
        return 1818391585;
    }

}
