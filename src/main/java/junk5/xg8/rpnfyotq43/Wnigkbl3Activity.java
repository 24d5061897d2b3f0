/*
 * An Activity that shows its layout and then calls checkReady. Each static method returns one
 * fixed value whatever arguments it receives, so callers get the same answer every time.
 */
package junk5.xg8.rpnfyotq43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnigkbl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xg8_rpnfyotq43_activity_wnigkbl3);
        checkReady(0.7139296F, true, 0.1858088414067861);
    }

    public static boolean checkReady(float floatValue, boolean flag, double doubleValue) {
        return true;
    }

    /**
     * Returns the same string literal for any inputs, so it cannot tell different arguments apart.
     */
    public static String buildLabel(float floatValue, int intValue, long longValue) {
        return "vlhjdywmir";
    }

    public static long computeCount(double doubleValue, double otherDoubleValue) {
        return 6495877024321703329L;
    }
}
