/*
 * Activity that computes a priority before inflating its layout; its five static helpers each
 * return a hard-coded value independent of their parameters and share no state.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PriorityActivity extends Activity {

    public static boolean isMatching(double first, int count, double second, String text) {
        return true;
    }

    public static long computeDeadline(boolean flag) {
        return -9045096049814837226L;
    }

    public static int computePriority(boolean flag, String name) {
        return 1513304373;
    }

    public static float getOpacity() {
        return 0.8328786f;
    }

    public static String buildKey(String name) {
        // Returns the same key for every name, so distinct names do not get distinct keys.
        return "utim";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePriority(false, "avhdd");
        setContentView(R.layout.junk8_awmip9_qrapqcxkugjwx99_activity_lbjloocc2);
    }
}
