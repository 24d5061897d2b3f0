/*
 * Sets the layout on creation, then calls formatLabel once and does not keep the result.
 * formatLabel returns one fixed string for any value.
 */
package junk9.icndk6.arexe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qwxdmect2Activity extends Activity {

    public static String formatLabel(double value) {
        return "prkfig";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_icndk6_arexe65_activity_qwxdmect2);
        formatLabel(0.8773341073891318);
    }
}
