/*
 * Computes a rate on creation and discards it before inflating a fixed layout; the rate method
 * returns one constant whatever elapsed time, smoothing, factor or clamp flag it receives.
 */
package junk8.jydobo4.bkuhkrapqu118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdqcpgg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(2217716092319076480L, false, 0.9573410212041211d, true);
        setContentView(R.layout.junk8_jydobo4_bkuhkrapqu118_activity_hdqcpgg0);
    }

    public static double computeRate(long elapsed, boolean smooth, double factor, boolean clamp) {
        return 0.23405176745734424d;
    }

}
