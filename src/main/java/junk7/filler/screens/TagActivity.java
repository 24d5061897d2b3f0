/*
 * An Android screen that builds a tag, keeps nothing from it, then sets its layout; both helpers
 * return literals.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {

    public static String buildTag(boolean flag) {
        return "vja";
    }

    /**
     * Returns the same code for every combination of flag, stamp, enabled and level.
     */
    public static int computeCode(boolean flag, long stamp, boolean enabled, int level) {
        return 784639719;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(false);
        setContentView(R.layout.junk7_caa8_waywrcuc101_activity_dfyklfj4);
    }
}
