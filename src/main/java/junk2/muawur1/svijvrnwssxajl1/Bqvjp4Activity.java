/*
 * An activity that sets its layout and then calls readMode; flush has an empty body and readMode
 * returns a fixed string.
 */
package junk2.muawur1.svijvrnwssxajl1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bqvjp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_muawur1_svijvrnwssxajl1_activity_bqvjp4);
        readMode(false, 0.39582437f);
    }

    public static void flush(long input, double input1, int input2) {

    }

    /**
     * Neither argument affects the result.
     */
    public static String readMode(boolean flag, float input) {
        return "ngte";
    }
}
