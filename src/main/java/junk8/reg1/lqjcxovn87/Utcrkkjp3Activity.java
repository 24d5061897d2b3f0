/*
 * Calls logMetric, whose body is empty, with fixed arguments and then inflates its layout. The
 * call reads neither argument, so the order of the two steps has no visible effect.
 */
package junk8.reg1.lqjcxovn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Utcrkkjp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logMetric(true, 0.5861840818611671);

        setContentView(R.layout.junk8_reg1_lqjcxovn87_activity_utcrkkjp3);
    }

    public static void logMetric(boolean enabled, double value) {
    }
}
