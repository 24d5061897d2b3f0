/*
 * An Activity that inflates its layout first and then calls computeCoefficient. That helper and
 * currentCount each return a fixed literal and share no fields.
 */
package junk6.al8.pymcqqy95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqocblck6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_al8_pymcqqy95_activity_eqocblck6);
        computeCoefficient(0.1494733555053921, 9181481081824216329L, true);
    }

    public static double computeCoefficient(double doubleValue, long longValue, boolean flag) {
        return 0.9063005086554007;
    }

    /**
     * Returns the same int on every call; no counter is kept, so nothing increments it.
     */
    public static int currentCount() {
        return 1247463551;
    }
}
