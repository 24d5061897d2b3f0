/*
 * Activity that builds a title before inflating its layout; all three static helpers return
 * constants and none sets any view.
 */
package junk8.extra.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TitleActivity extends Activity {

    public static boolean isEmpty() {
        return false;
    }

    public static long computeLimitValue(boolean flag) {
        return -3180177730842957124L;
    }

    public static String buildTitle() {
        // Same string on every call.
        return "yviwhioxd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk8_awmip9_qrapqcxkugjwx99_activity_wnkbi4);
    }
}
