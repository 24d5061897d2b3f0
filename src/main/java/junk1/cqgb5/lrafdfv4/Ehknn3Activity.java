/*
 * Inflates the layout after calling adjustGain. adjustGain returns a constant double for any gain
 * and flag, and the returned value is discarded, so the call has no visible effect.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ehknn3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ehknn3Activity.adjustGain(0.5079240114820842, true);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_ehknn3);
    }

    public static double adjustGain(double gain, boolean flag){
        return 0.9283067619248929;
    }

}
