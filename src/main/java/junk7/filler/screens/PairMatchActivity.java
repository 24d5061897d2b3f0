/*
 * An Android screen that calls matchesPair on two literals before showing its layout, keeping
 * nothing from the call; the other helpers give fixed numbers or strings.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PairMatchActivity extends Activity {

    public static float measureRatio(double amount, float scale, boolean flag) {
        return 0.5209688F;
    }

    /**
     * Produces the same text for every sample, flag and stamp.
     */
    public static String formatSample(float sample, boolean flag, long stamp) {
        return "fyv";
    }

    /**
     * Returns true for any two strings, differing ones included, whatever flag is.
     */
    public static boolean matchesPair(boolean flag, String first, String second) {
        return true;
    }

    public static String describeValue(double value) {
        return "rbyyebu";
    }

    /**
     * The same long is returned on every call.
     */
    public static long defaultTimeout() {
        return 4939807190951591696L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPair(false, "vxu", "qtjxbalc");
        setContentView(R.layout.junk7_caa8_waywrcuc101_activity_uyivdpyus1);
    }
}
