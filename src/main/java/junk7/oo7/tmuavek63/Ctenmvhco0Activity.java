/*
 * Shows a fixed layout on creation after calling a helper whose result is a constant string that
 * is not kept.
 */
package junk7.oo7.tmuavek63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ctenmvhco0Activity extends Activity {

    public static String pickFeedLabel(boolean useEggs, float baseFactor) { return "nny"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float baseFactor =0.8170711f;
        // The returned label is ignored, and the call reads no view.
        pickFeedLabel(false, baseFactor);

        setContentView(R.layout.junk7_oo7_tmuavek63_activity_ctenmvhco0);

    }
}
