/*
 * Displays one layout-backed screen whose static helpers ignore their arguments: isStale returns
 * false, expandKey returns a fixed long, and notifyChange does nothing. onCreate sets the content
 * view and then calls expandKey without using its result.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldlvfu4Activity extends Activity {

    public static boolean isStale(int pixel, double version) {
        return false;
    }

    public static void notifyChange(int limit, boolean third, double first) {
    }

    public static long expandKey(long token) {
        return -8803599902454878718L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_ldlvfu4);
        Ldlvfu4Activity.expandKey(-8018674137291536143L);
    }
}
