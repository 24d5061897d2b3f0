/*
 * On creation calls getTimeout and then sets the layout. Every static helper here returns a fixed
 * value and reads none of its parameters, so its result never varies with input.
 */
package junk9.isxk1.nmuromvtjrplyj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eejibu0Activity extends Activity {

    public static boolean isValid(long start, double value, float factor, long end) {
        return true;
    }

    public static boolean isReady(boolean flag) {
        return false;
    }

    public static long getTimeout() {
        return -8904233788845782341L;
    }

    public static boolean hasEntry(String key, int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimeout();

        setContentView(R.layout.junk9_isxk1_nmuromvtjrplyj66_activity_eejibu0);
    }
}
