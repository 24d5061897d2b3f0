/*
 * Activity that calls a static scaling method on creation and then sets one fixed layout.
 */
package junk5.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.2598500485058437);
        setContentView(R.layout.junk5_si2_fexthnob78_activity_fmaogxcax2);
    }

    /**
     * Returns one fixed double whatever value is passed.
     */
    public static double scaleValue(double value) {
        return 0.23104806398560662;
    }

    public static void init() {

    }
}
