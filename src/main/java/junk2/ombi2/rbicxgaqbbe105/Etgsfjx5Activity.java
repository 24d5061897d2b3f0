/*
 * An activity that calls readRank with a literal long before setting its layout.
 */
package junk2.ombi2.rbicxgaqbbe105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Etgsfjx5Activity extends Activity {

    /**
     * The argument is ignored; every call returns the same int.
     */
    public static int readRank(long input) {
        return -859090362;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRank(-5299890234931384133L);
        setContentView(R.layout.junk2_ombi2_rbicxgaqbbe105_activity_etgsfjx5);
    }
}
