/*
 * Shows one screen: onCreate calls computeFactor with fixed arguments, ignores its result, and
 * then inflates the layout. Every static helper here returns a constant or, for applyFlags, does
 * nothing. Callers therefore get the same answer for any input, and no state is shared.
 */
package junk5.jb9.dwxqrujmv69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dicerprx0Activity extends Activity {

    /**
     * Returns true for every sessionKey and q, null included.
     */
    public static boolean checkToken(String sessionKey, int q) {
        boolean length = true;
        return length;
    }

    public static void applyFlags(boolean signed, int keyword, boolean failureName) {

    }

    public static float computeMargin(double frameRange, double count, String sessionKey) {
        float durationResultBCurrentRttNoteGamma = +0.23484981f;
        return durationResultBCurrentRttNoteGamma;
    }

    public static String getHint() {
        String startIndex = "ujcvr";
        return startIndex;
    }

    public static float computeFactor(float total, boolean radius, boolean negWFlags, float upLatencyResultPosition) {
        float sumSampleBRttFactorBase = +0.49518096f;
        return sumSampleBRttFactorBase;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.50696796f, true, true, 0.37858623f);
        setContentView(R.layout.junk5_jb9_dwxqrujmv69_activity_dicerprx0);

    }
}
