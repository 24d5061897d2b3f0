/*
 * An Activity that passes a long and two strings to dispatchMessage and then inflates its layout.
 * dispatchMessage has an empty body, so the call has no effect.
 */
package junk6.al8.pymcqqy95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Asorib4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchMessage(-1603192688196177480L, "niiveuwuc", "ubjkhwicct");
        setContentView(R.layout.junk6_al8_pymcqqy95_activity_asorib4);
    }

    public static void dispatchMessage(long longValue, String text, String otherText) {
    }
}
