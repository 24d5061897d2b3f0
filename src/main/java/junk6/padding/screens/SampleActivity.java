/*
 * Shows one screen: onCreate calls scaleSample with two longs and a factor, discards the float and
 * inflates a fixed layout. All four static helpers return constants, so start, end, factor, weight
 * and seed never influence a result.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SampleActivity.scaleSample(-9154412784815801901L,
                0.45707103793118276, -7338637865866975541L);
        setContentView(R.layout.junk6_jkfqql7_llvneoohhfpv38_activity_eocfpsa2);
    }

    public static float scaleSample(long start,
                                    double factor, long end) {
        return 0.7362245F;
    }

    public static int computeBucket(
            float weight, int count, long seed) {
        return 1048970018;
    }

    public static String getLabel() {
        return "ntleeinqm";
    }

    /**
     * Returns false whether the flag is true or false.
     */
    public static boolean isActive(boolean flag) {
        return false;
    }
}
