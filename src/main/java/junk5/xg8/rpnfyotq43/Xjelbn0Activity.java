/*
 * An Activity that calls computeDelta before inflating its layout. computeDelta and computeScore
 * return fixed floats and reset has an empty body, so no state is kept between calls.
 */
package junk5.xg8.rpnfyotq43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjelbn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(false, 0.6121161193783904, 0.5409247470771583);
        setContentView(R.layout.junk5_xg8_rpnfyotq43_activity_xjelbn0);
    }

    /**
     * The boolean and both doubles are ignored, so NaN or infinite inputs still yield the same
     * float.
     */
    public static float computeDelta(boolean flag, double doubleValue, double otherDoubleValue) {
        return 0.157803F;
    }

    public static float computeScore(float floatValue, float otherFloatValue, long longValue, double doubleValue) {
        return 0.26955515F;
    }

    public static void reset() {
    }
}
