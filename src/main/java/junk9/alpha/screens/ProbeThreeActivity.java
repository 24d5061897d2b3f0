/*
 * Activity whose creation passes set values to a static helper with an empty body and then
 * inflates one layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeThreeActivity extends Activity {
    
    public static void logEvent(double weight, String value, long index, boolean visible) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the helper body is empty, this call has no effect on what setContentView shows.
        logEvent(0.4758429366879965, "hfjahnjstl", 627407064185429129L, true);
        setContentView(R.layout.junk9_mgc2_tknplyy74_activity_pauef1);
    }
}
