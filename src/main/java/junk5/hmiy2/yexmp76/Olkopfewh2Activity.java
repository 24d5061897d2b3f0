/*
 * Shows one screen: onCreate first calls describeState, ignores its constant string, then inflates
 * the layout. computeWeight likewise returns one fixed long for any input, and neither helper
 * keeps state.
 */
package junk5.hmiy2.yexmp76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Olkopfewh2Activity extends Activity {

    public static long computeWeight(long analogFeedbackSourceStepIndicatorHighDelta, float cacheHardware) {
        long hardnessWRttStepBase = 8289570809078871655L;
        return hardnessWRttStepBase;
    }

    /**
     * Both arguments are ignored, so the result never varies.
     */
    public static String describeState(boolean remainingThreshold, long shaderWThresholdLightVolume) {
        String normalsKeyword = "vnspbixx";
        return normalsKeyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, 2701399719842288276L);
        setContentView(R.layout.junk5_hmiy2_yexmp76_activity_olkopfewh2);

    }
}
