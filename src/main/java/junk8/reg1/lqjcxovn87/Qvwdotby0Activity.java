/*
 * Calls isOverLimit before inflating its layout. isOverLimit returns false whatever count, value
 * and limit it gets, and flushBuffer has an empty body, so the two share no state.
 */
package junk8.reg1.lqjcxovn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qvwdotby0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOverLimit(-223235678, 0.40229154F, 0.5443953F);

        setContentView(R.layout.junk8_reg1_lqjcxovn87_activity_qvwdotby0);
    }

    public static boolean isOverLimit(int count, float value, float limit) {
        return false;
    }

    public static void flushBuffer(double level) {
    }
}
