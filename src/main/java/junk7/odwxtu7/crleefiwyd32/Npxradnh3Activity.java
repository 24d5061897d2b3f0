/*
 * Calls lengthOf before inflating one layout. lengthOf returns a fixed double without reading
 * count or strV, and onCreate discards it.
 */
package junk7.odwxtu7.crleefiwyd32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npxradnh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthOf(727420814, 0.5714975619774825);
        setContentView(R.layout.junk7_odwxtu7_crleefiwyd32_activity_npxradnh3);
    }

    public static double lengthOf(int count, double strV) {

        return 0.3569575570505442;
    }

}
