/*
 * blendRatio is called from onCreate with fixed values, its result is discarded, and the layout is
 * then inflated. blendRatio returns the same double for every combination of arguments.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbcxol2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio("ujdy", "sifu", 0.42073127306778946, 6526815558933988393L);
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_rbcxol2);
    }

    public static double blendRatio(String label, String text, double offset, long stamp) {
        return 0.6959228301209761;
    }
}
