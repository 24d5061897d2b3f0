/*
 * Inflates a fixed layout on creation and then runs a range check whose result is discarded.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Keydykh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_keydykh2);
        checkRange(false, 0.67733246f, 0.17012292f);
    }

    /**
     * Returns true for any arguments, without comparing min or max.
     */
    public static boolean checkRange(boolean inclusive, float min, float max) {
        return true;
    }

}
