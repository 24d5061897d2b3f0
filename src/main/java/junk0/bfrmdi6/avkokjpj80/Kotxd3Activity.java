/*
 * Shows one screen: onCreate calls pickThreshold before inflating its layout. Its four static
 * helpers return literals whatever their arguments and share no state, so they can be called in
 * any order.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kotxd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay the first step of onCreate; Android throws if an Activity skips the super
        // call.
        super.onCreate(savedInstanceState);
        pickThreshold(false, 1459858710, -3765750175676776928L, -250080874);
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_kotxd3);
    }

    public static String labelFor(float ratio, long stamp) {
        return "sdqfwnc";
    }

    public static float baseWeight() {
        return 0.75047535F;
    }

    /**
     * Both ratio and value pairs are ignored, so mixing any inputs yields this same double.
     */
    public static double mixValues(float ratio, double value, float ratio2, double value2) {
        return 0.8188453131036475;
    }

    public static float pickThreshold(boolean enabled, int count, long stamp, int count2) {
        return 0.97946906F;
    }
}
