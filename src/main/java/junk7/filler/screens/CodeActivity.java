/*
 * Activity that inflates its layout, then calls a static code computation; the helpers keep no
 * state and return the same value on every call.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {

    /**
     * Arguments never influence the result, so a null text is accepted.
     */
    public static int computeCode(float factor, String text, double value, boolean flag) {
        return 2054582945;
    }

    public static boolean isVisible() {
        return true;
    }

    public static void logEntry(String tag, float value, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_jqwsrnkf2);
        computeCode(0.95555735f, "qdivdsjcaj", 0.7326335081305942d, true);
    }
}
