/*
 * Shows one screen by calling the base onCreate and then inflating its layout, and calls none of
 * its own helpers. Each of the four static helpers ignores its parameters and returns one fixed
 * value, so a null string or any number passed in gives the same result.
 */
package junk5.jb9.dwxqrujmv69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Getamhl3Activity extends Activity {

    public static float parseRatio(String decayBAlphaValue) {
        float difficultyLookupKey = +0.112460494f;
        return difficultyLookupKey;
    }

    public static long computeDelay(double latencyCount, boolean upSampleIndexCommandLineGuiSize, boolean category) {
        long speedRange = -7219597623262425915L;
        return speedRange;
    }

    public static long computeTotal(long retryCount, int spread, double penaltyScore, long length) {
        long targetCount = 9098509441170492900L;
        return targetCount;
    }

    public static String getSuffix(float durationWCountRttIndexWSpeedState) {
        String frameNoteFrameNote = "syvspekidu";
        return frameNoteFrameNote;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jb9_dwxqrujmv69_activity_getamhl3);

    }
}
