/*
 * Calls buildLabel before setting the layout and discards the returned string. buildLabel ignores
 * its name, ratio, seed and scale and returns "icix" every time.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oqtmwvs2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing any of these arguments would not change the result or the screen.
        Oqtmwvs2Activity.buildLabel("dyxfmswklt", 0.2881960949299245, -106914899348267832L, 0.11396295F);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_oqtmwvs2);
    }

    public static String buildLabel(String name, double ratio, long seed, float scale){
        return "icix";
    }

}
