/*
 * Activity that calls validateInput with fixed values, ignores its boolean result, then shows its
 * layout. The size and limit helpers return int constants.
 */
package junk8.nq9.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class InputActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(true, 0.0996650772772244, "gtq", 0.23767781f);
        setContentView(R.layout.junk8_nq9_ngtdpapkcv77_activity_cbefdui7);
    }

    public static int computeSize(float threshold, long total) {
        return 878286643;
    }

    public static int computeLimit(float level, float score, String label, boolean ok) {
        return 1627386564;
    }

    public static int getDefaultLimit() {
        return 761223791;
    }

    /**
     * Reports true for any input, a null payload included, since no argument is checked.
     */
    public static boolean validateInput(boolean ok, double weight, String payload, float level) {
        return true;
    }

}
