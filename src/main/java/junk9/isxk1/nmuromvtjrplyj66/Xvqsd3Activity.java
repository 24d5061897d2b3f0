/*
 * Calls isSupported, which returns true for any value, and then sets the activity's layout. The
 * boolean result is not checked, so both steps always run.
 */
package junk9.isxk1.nmuromvtjrplyj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xvqsd3Activity extends Activity {

    public static boolean isSupported(double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSupported(0.22491268649488871);
        setContentView(R.layout.junk9_isxk1_nmuromvtjrplyj66_activity_xvqsd3);
    }
}
