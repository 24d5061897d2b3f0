/*
 * An Activity that calls computeRest, a no-argument method returning a fixed double, and then
 * inflates its layout. computeBase likewise returns its own constant, and neither reads any state.
 */
package junk5.yuuh2.jegsuwnijpmg13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xxqfoyrg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRest();
        setContentView(R.layout.junk5_yuuh2_jegsuwnijpmg13_activity_xxqfoyrg7);
    }

    public static double computeRest() {
        return 0.34176572324752175;
    }

    public static double computeBase() {
        return 0.2787248528388976;
    }
}
