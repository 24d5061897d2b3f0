/*
 * Activity that only sets its layout in onCreate, where none of its static helpers is called.
 * recordSample does nothing, and each other helper returns a constant.
 */
package junk8.nq9.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nq9_ngtdpapkcv77_activity_vnodweu4);
    }

    public static long computeOffsetTime(float rate, float factor, boolean ok, int flags) {
        return -3453161540595424022L;
    }

    public static boolean isWithinBounds(int code, float margin, float w, int x) {
        return true;
    }

    /**
     * Has an empty body, so no sample is recorded or kept.
     */
    public static void recordSample(double total, double rate, long rawCode) {
    }

    /**
     * Ignores the payload and the numbers alike, so a null payload gives the same value.
     */
    public static long computeChecksum(double threshold, float y, long weight, String payload) {
        return 340956151862759737L;
    }

    public static long computeDuration(long weight, float total, float level) {
        return 7162971622730117210L;
    }

}
