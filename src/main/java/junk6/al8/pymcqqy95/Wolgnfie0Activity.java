/*
 * An Activity that sets its content view first and then calls isValid. isValid answers true for
 * any inputs, refresh does nothing, and computeFraction returns a fixed float.
 */
package junk6.al8.pymcqqy95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wolgnfie0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_al8_pymcqqy95_activity_wolgnfie0);
        isValid(0.11551407584684914, -1497688749);
    }

    public static boolean isValid(double doubleValue, int intValue) {
        return true;
    }

    public static void refresh() {
    }

    public static float computeFraction(long longValue, double doubleValue) {
        return 0.48127574F;
    }
}
