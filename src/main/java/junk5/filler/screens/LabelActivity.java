/*
 * Activity that, on creation, calls a static string getter and then shows one fixed layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and the call changes no state.
        getLabel();
        setContentView(R.layout.junk5_oncft4_tanmvb50_activity_byxlupx5);
    }

    public static String getLabel() {
        return "ckob";
    }
}
