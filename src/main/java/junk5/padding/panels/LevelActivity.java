/*
 * Activity that calls a static level computation on creation, discards its result, and then sets
 * one fixed layout.
 */
package junk5.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 0.3622538301113938, 2932954204340984381L, 942506710);
        setContentView(R.layout.junk5_si2_fexthnob78_activity_jrjjvrrma5);
    }

    /**
     * Returns a fixed negative int whatever the arguments.
     */
    public static int computeLevel(boolean flag, double threshold, long mask, int index) {
        return -1144722235;
    }
}
