/*
 * Inflates a fixed layout on creation, then calls a score method whose result is discarded.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdpjq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_hdpjq8);
        computeScore(1002909178, 0.5229265924704746d, 0.18716044469884774d);
    }

    /**
     * Ignores all three arguments and always returns the same negative constant.
     */
    public static int computeScore(int base, double weight, double bonus) {
        return -160550162;
    }

    /**
     * Always returns true, with no state consulted.
     */
    public static boolean isEnabled() {
        return true;
    }

}
