/*
 * An Android screen that sets one layout and then calls makeCaption, keeping nothing from the
 * call.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CaptionActivity extends Activity {

    /**
     * Ignores min and max and returns the same literal string on every call.
     */
    public static String makeCaption(double min, double max) {
        return "sfvpnp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fdpul8_cgfqcm9_activity_uqxcoe3);
        makeCaption(0.25271938073494893, 0.2541376382528312);
    }
}
