/*
 * Activity that calls prepareBuffer before inflating its layout; prepareBuffer has an empty body
 * and allocates nothing, and the other helpers return fixed values whatever their arguments.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BufferActivity extends Activity {

    public static boolean isOverLimit(float value) {
        // False for every value, including NaN and infinity.
        return false;
    }

    public static double computeAverage(boolean flag, float first, long time, float second) {
        return 0.8365816135511916d;
    }

    public static void prepareBuffer(String name, boolean first, boolean second, int size) {
    }

    public static int computeTally(String name, int count, float factor, String label) {
        return -1665362428;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareBuffer("ipjbkhgwb", false, false, 1250973135);
        setContentView(R.layout.junk8_awmip9_qrapqcxkugjwx99_activity_mvsqy0);
    }
}
