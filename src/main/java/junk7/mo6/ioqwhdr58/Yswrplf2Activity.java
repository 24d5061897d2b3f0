/*
 * Only inflates its layout in onCreate. rate returns a fixed double for either value of its flag
 * and is not called here.
 */
package junk7.mo6.ioqwhdr58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yswrplf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mo6_ioqwhdr58_activity_yswrplf2);
    }

    public static double rate(boolean sty) {

        return 0.8674278849479029;
    }

}
