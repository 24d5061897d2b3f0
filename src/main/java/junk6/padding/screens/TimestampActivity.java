/*
 * Shows one screen: onCreate calls toTimestamp, drops the long and inflates a fixed layout. Every
 * helper here returns a constant whatever it receives, so prefix, suffix, count and weight never
 * shape a name or threshold.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimestampActivity.toTimestamp(0.6898236F);
        setContentView(R.layout.junk6_jkfqql7_llvneoohhfpv38_activity_cpjnhtb0);
    }

    public static long toTimestamp(
            float value) {
        return -2118832330224879088L;
    }

    public static String buildName(String prefix,
                                   int count, float weight, String suffix) {
        return "pgpk";
    }

    public static float getThreshold() {
        return 0.4693218F;
    }

    /**
     * True for any two floats, however far apart.
     */
    public static boolean isCloseTo(float first,
                                    float second) {
        return true;
    }
}
