/*
 * Shows one layout-backed screen with five static helpers that ignore their inputs; flushQueue and
 * toggleMode do nothing, and the others return constants. onCreate calls flushQueue with literal
 * values before setting the content view, so the call changes no state.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdkeqdp5Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static void flushQueue(int mask, long header) {
    }

    public static void toggleMode(boolean mode) {
    }

    public static float weighFactor(boolean port) {
        return 0.5057502F;
    }

    public static String readCaption() {
        return "klmgdc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wdkeqdp5Activity.flushQueue(-1692868980, -8359149798901787383L);
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_wdkeqdp5);

    }
}
