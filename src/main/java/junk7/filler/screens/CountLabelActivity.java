/*
 * An Android screen that calls labelForCount and drops its result before setting its layout. The
 * other helpers return constants, except recordEvent, which has an empty body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountLabelActivity extends Activity {

    public static String labelForCount(int count, long stamp) {
        return "qfnvqag";
    }

    /**
     * Empty body: the event is not stored or logged anywhere.
     */
    public static void recordEvent(int code, int index, long stamp, String name) {
    }

    public static long sumOffset(float scale, double min, double max) {
        return -7602801865134439782L;
    }

    /**
     * Returns one fixed ratio; first and second are not read, so a zero second causes no division
     * error.
     */
    public static double ratioForPair(int first, int second, boolean flag, float scale) {
        return 0.36480641803821623;
    }

    /**
     * The limit returned is a fixed negative int.
     */
    public static int defaultLimit() {
        return -212021814;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForCount(-489564920, -5143705050831271939L);
        setContentView(R.layout.junk7_caa8_waywrcuc101_activity_vhhvhff0);
    }
}
