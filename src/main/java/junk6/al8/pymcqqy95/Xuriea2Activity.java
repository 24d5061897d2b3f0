/*
 * An Activity that calls isPositive and then inflates its layout. isPositive returns true even for
 * zero, negative or NaN arguments, since the double is never read.
 */
package junk6.al8.pymcqqy95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xuriea2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.28424414970732925);
        setContentView(R.layout.junk6_al8_pymcqqy95_activity_xuriea2);
    }

    public static boolean isPositive(double doubleValue) {
        return true;
    }
}
