/*
 * Shows one screen after calling toMillis, whose long result is ignored. The helpers return
 * constants: toMillis gives the same value for any seconds, isEmpty is always false and isMatch
 * always true.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MillisActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MillisActivity.toMillis(0.6740936328986338);
        setContentView(R.layout.junk6_jkfqql7_llvneoohhfpv38_activity_lytkbqna1);
    }

    /**
     * The seconds are not read, so 0.674 and 2.0 both map to the same long.
     */
    public static long toMillis(double seconds) {
        return 1814546461824443338L;
    }

    public static boolean isEmpty() {
        return false;
    }

    /**
     * Returns one fixed double for any start and end, including when they are equal.
     */
    public static double calcRate(long start,
                                  long end) {
        return 0.18028676890693718;
    }

    public static boolean isMatch(String first,
                                  long seed, String second, double factor) {
        return true;
    }
}
