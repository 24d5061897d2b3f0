/*
 * An activity that calls readRate before setting its layout; both static readers return constants.
 */
package junk2.muawur1.svijvrnwssxajl1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cevgbj0Activity extends Activity {

    public static float readRate() {
        return 0.754655f;
    }

    /**
     * The three arguments are not read; any values, including negatives, give the same long.
     */
    public static long readSpan(long input, long input1, float input2) {
        return 40970225532842116L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk2_muawur1_svijvrnwssxajl1_activity_cevgbj0);
    }
}
