/*
 * Shows one screen: onCreate calls getRatio, which always returns the same double, ignores the
 * value, and inflates the layout.
 */
package junk5.mvuk9.sbhgioue60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rlxnqtfg0Activity extends Activity {

    public static double getRatio() {
        double ratio = +0.4093805920215857;
        return ratio;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk5_mvuk9_sbhgioue60_activity_rlxnqtfg0);

    }
}
