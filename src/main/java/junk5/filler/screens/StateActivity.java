/*
 * Activity that calls an empty static clear method on creation and then sets one fixed layout. A
 * second static helper returns a constant.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StateActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk5_oncft4_tanmvb50_activity_yllkyteje0);

    }

    public static void clearState() {

    }

    /**
     * Returns the same float for any arguments.
     */
    public static float measureLevel(double factor, long salt, double threshold, double weight) {
        return 0.4319883F;
    }
}
