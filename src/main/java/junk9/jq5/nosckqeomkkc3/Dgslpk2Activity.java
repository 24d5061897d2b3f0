/*
 * Calls computeTotal once and then sets the layout. computeTotal ignores its name and count,
 * always returns the same double, and the returned value is not kept.
 */
package junk9.jq5.nosckqeomkkc3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dgslpk2Activity extends Activity {

    public static double computeTotal(String name, int count) {
        return 0.7820706447170943;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal("jybdbuuqty", 872203791);
        setContentView(R.layout.junk9_jq5_nosckqeomkkc3_activity_dgslpk2);
    }
}
