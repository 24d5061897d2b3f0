/*
 * Shows one screen: onCreate calls measureSignal with fixed arguments, discards its constant
 * float, then sets the layout. The two number helpers return constants for any input, and logEvent
 * and recordEvent have empty bodies, so nothing is logged or stored.
 */
package junk5.jb9.dwxqrujmv69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bankauqj1Activity extends Activity {

    public static double computeGain(double gamma) {
        double lightWFactor = +0.4239960689974237;
        return lightWFactor;
    }

    public static float measureSignal(double sourceRatio, double radius, int maxNonGuiResultCount, String downSearchRange) {
        float adjustedWHitWPosition = +0.14763737f;
        return adjustedWHitWPosition;
    }

    /**
     * Null strings are accepted, since no argument is read.
     */
    public static void logEvent(double newKeyUpPosition, String category, String condition) {

    }

    public static void recordEvent(String eventLabel, String channel, long timeout) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSignal(0.0819465733322684, 0.43970581788174357, -2145608825, "ksen");
        setContentView(R.layout.junk5_jb9_dwxqrujmv69_activity_bankauqj1);

    }
}
