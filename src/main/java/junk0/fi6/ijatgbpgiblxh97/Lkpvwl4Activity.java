/*
 * Activity that inflates its layout first and then validates a fixed entry; the session helper
 * returns a constant.
 */
package junk0.fi6.ijatgbpgiblxh97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkpvwl4Activity extends Activity {

    public static boolean isValidEntry(double x, int y, String z) {return true;}

    public static long getSessionId(boolean override) {return 6624307087953537157L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fi6_ijatgbpgiblxh97_activity_lkpvwl4);
        // Runs after setContentView; isValidEntry returns true for every x, y and z, even a null
        // string, since it reads none of them.
        boolean y = isValidEntry(0.547002245785832,1512423168,"dslkol");
    }
}
