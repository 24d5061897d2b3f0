/*
 * Inflates one layout after calling reset. Both static methods have empty bodies, so neither reads
 * its arguments or changes any state, and call order does not matter.
 */
package junk7.lrkmx3.jykatggsyirnek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Osjxhj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk7_lrkmx3_jykatggsyirnek24_activity_osjxhj2);
    }

    public static void mergeCount(int newVar, boolean active, String pos, boolean flag) {
    }

    public static void reset() {
    }
}
