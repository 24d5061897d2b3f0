/*
 * Sets the activity's layout, then calls computeThreshold and drops its result. computeThreshold
 * returns the same constant for either flag value.
 */
package junk9.icndk6.arexe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnqhjrhde3Activity extends Activity {

    public static void showMessage(String message) {
    }

    public static double computeThreshold(boolean flag) {
        return 0.6974272287911968;
    }

    /**
     * Returns true for every time value, including zero and negatives.
     */
    public static boolean isExpired(long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_icndk6_arexe65_activity_qnqhjrhde3);
        computeThreshold(false);
    }
}
