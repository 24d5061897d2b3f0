/*
 * An Activity that calls dispatchPulse, an empty method, before setting its content view. Only the
 * layout inflation has a visible effect.
 */
package junk6.al8.pymcqqy95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eblaim1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchPulse(0.058297515F, 9183766325986031838L);
        setContentView(R.layout.junk6_al8_pymcqqy95_activity_eblaim1);
    }

    public static void dispatchPulse(float floatValue, long longValue) {
    }
}
