/*
 * Activity that calls a static validity check on creation and then sets one fixed layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(true, 0.1303748429608128, true);
        setContentView(R.layout.junk5_oncft4_tanmvb50_activity_rsoevkj1);
    }

    /**
     * Returns true whatever flags and threshold are passed.
     */
    public static boolean isValid(boolean enabled, double threshold, boolean active) {
        return true;
    }
}
