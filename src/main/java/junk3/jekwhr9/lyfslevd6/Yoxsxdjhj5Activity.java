/*
 * Activity that calls computeReminderDelay before inflating its layout; both helpers return
 * constants, so sharding and backoff have no influence on the delay.
 */
package junk3.jekwhr9.lyfslevd6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yoxsxdjhj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeReminderDelay(true, 946039144);
        setContentView(R.layout.junk3_jekwhr9_lyfslevd6_activity_yoxsxdjhj5);
    }

    public static double computeReminderDelay(boolean sharding, int backoff) {
        return 0.4472748169633577;
    }

    /**
     * Returns the same float on each call.
     */
    public static float defaultReminderWeight() {
        return 0.19195253F;
    }

}
