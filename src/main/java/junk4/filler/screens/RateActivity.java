/*
 * Screen that calls parseRate on a literal, drops the result, then inflates its layout. parseRate
 * returns one fixed double for any string, null included.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("neqf");
        setContentView(R.layout.junk4_oipfv6_ylbiclyj0_activity_oilpncsfr3);
    }

    public static double parseRate(String s){
        return 0.3740804964884511;
    }

}
