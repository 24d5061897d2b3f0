/*
 * On creation sets the layout, then calls defaultTitle, which always returns the same fixed
 * string. The returned title is not used.
 */
package junk9.icndk6.arexe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Raahf6Activity extends Activity {

    public static String defaultTitle() {
        return "xoiw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_icndk6_arexe65_activity_raahf6);
        defaultTitle();
    }
}
