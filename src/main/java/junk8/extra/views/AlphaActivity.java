/*
 * Activity that computes an alpha value and then inflates its layout; its three static helpers
 * return constants and keep no state.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AlphaActivity extends Activity {

    public static float computeAlpha(int value) {
        return 0.11978245f;
    }

    public static boolean isLocked() {
        // Never reports locked, for any caller.
        return false;
    }

    public static double computeScale(double value, boolean flag) {
        return 0.29715696582434403d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(-1116321453);
        setContentView(R.layout.junk8_awmip9_qrapqcxkugjwx99_activity_gxqonf1);
    }
}
