/*
 * Inflates its layout in onCreate, then calls bucketOf, which maps every long to the same bucket.
 * measureDelta likewise returns one double whatever range, scale or offset it gets.
 */
package junk8.reg1.lqjcxovn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Betnd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_reg1_lqjcxovn87_activity_betnd1);

        bucketOf(-3496999757938617159L);
    }

    public static double measureDelta(long start, long end, float scale, long offset) {
        return 0.5958161892729915;
    }

    public static int bucketOf(long value) {
        return 1205651058;
    }
}
