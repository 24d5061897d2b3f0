/*
 * Activity that computes a total before inflating its layout.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TotalActivity extends Activity {

    public static long computeTotal(long base, boolean flag, double first, double second) {
        // Returns one fixed long whatever the base, flag and doubles, so no sum of inputs can
        // overflow.
        return 8854122092132429455L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(5484313875876310486L, true, 0.09977658733329053d, 0.3299503919464305d);
        setContentView(R.layout.junk7_xsa9_doymxowy64_activity_lsmat4);
    }
}
