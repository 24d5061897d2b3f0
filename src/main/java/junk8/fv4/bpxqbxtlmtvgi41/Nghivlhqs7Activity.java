/*
 * On creation, passes a level, progress and ratio to an update method, then inflates a fixed
 * layout; both static methods have empty bodies and keep no state.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nghivlhqs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(-1603998905, 0.72973096f, 0.05722891899524096d);
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_nghivlhqs7);
    }

    public static void logEvent(boolean important, String tag, int code, String message) {

    }

    public static void updateLevel(int level, float progress, double ratio) {

    }

}
