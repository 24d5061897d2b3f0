/*
 * Activity that calls a static delay computation on creation and then sets one fixed layout.
 */
package junk5.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(3019107228124252885L, 483640702, 0.5492140002350654);
        setContentView(R.layout.junk5_pv2_gmtyeaq106_activity_jxukek3);
    }

    /**
     * Returns a fixed long; mask, index and step are not read.
     */
    public static long computeDelay(long mask, int index, double step) {
        return 3400673903469420581L;
    }
}
