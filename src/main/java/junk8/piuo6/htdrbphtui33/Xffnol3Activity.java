/*
 * Calls isEnabled in onCreate before inflating its layout. isEnabled always returns true and reads
 * no state, so placing the call before setContentView changes nothing on screen.
 */
package junk8.piuo6.htdrbphtui33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xffnol3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk8_piuo6_htdrbphtui33_activity_xffnol3);
    }

    public static boolean isEnabled() {
        return true;
    }
}
