/*
 * Shows one screen from its layout, and before inflating it, onCreate calls computeSpan and
 * discards the result. All three static helpers ignore their arguments and return fixed numbers.
 */
package junk5.hmiy2.yexmp76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qsasjwdlx1Activity extends Activity {

    public static float computeRatio(boolean own, double distance, int weightSampleIndexSourcePrecisionDistortion) {
        float ratioBalanceFactorFactorRttCountLookup = +0.09411615f;
        return ratioBalanceFactorFactorRttCountLookup;
    }

    public static long computeBias(double avgDistortionRange, boolean own, float rttWResult) {
        long freqNonGuiName = -2292007321810916966L;
        return freqNonGuiName;
    }

    /**
     * A negative searchRange or any angleDiff still yields the same long.
     */
    public static long computeSpan(float targetResult, int searchRange, int angleDiff) {
        long remainingCriteria = 3459914282632265685L;
        return remainingCriteria;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup must run before anything else in onCreate, as Android requires of Activity
        // subclasses.
        super.onCreate(savedInstanceState);
        computeSpan(0.9714214f, -1169905710, 1828518311);
        setContentView(R.layout.junk5_hmiy2_yexmp76_activity_qsasjwdlx1);

    }
}
