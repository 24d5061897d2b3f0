/*
 * Shows one layout when the activity is created. The four static helpers take no part in this:
 * each ignores its arguments and either returns a fixed constant or does nothing.
 */
package junk9.icndk6.arexe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Faybobn1Activity extends Activity {

    public static float computeOpacity(boolean enabled) {
        return 0.4238326F;
    }

    public static void applyPadding(boolean flag, long start, float amount, long end) {
    }

    public static double defaultRatio() {
        return 0.5238014231834417;
    }

    public static double computeRatio(long value) {
        return 0.4634066434930617;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this call. If onCreate skips it, the platform throws when the activity
        // starts.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_icndk6_arexe65_activity_faybobn1);
    }
}
