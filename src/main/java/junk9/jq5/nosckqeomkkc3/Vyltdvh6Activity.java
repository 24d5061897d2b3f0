/*
 * Calls computeRating and then sets the layout, discarding the value. computeRating returns the
 * same long for any two doubles and any name, including a null name.
 */
package junk9.jq5.nosckqeomkkc3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vyltdvh6Activity extends Activity {

    public static long computeRating(double first, double second, String name) {
        return 1474291217882446514L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRating(0.6815846067989345, 0.9181822779162259, "cqftf");
        setContentView(R.layout.junk9_jq5_nosckqeomkkc3_activity_vyltdvh6);
    }
}
