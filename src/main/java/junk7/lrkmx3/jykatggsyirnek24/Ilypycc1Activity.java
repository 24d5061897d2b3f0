/*
 * Inflates its layout in onCreate and then calls avgRate, which returns a fixed float; onCreate
 * discards that result, so the call changes nothing.
 */
package junk7.lrkmx3.jykatggsyirnek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ilypycc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lrkmx3_jykatggsyirnek24_activity_ilypycc1);
        avgRate();
    }

    public static float avgRate() {
        return 0.33266985F;
    }

}
