/*
 * Before inflating its layout, onCreate calls formatPair and keeps none of its result. formatPair
 * returns the same literal for any arguments.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mywakute8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPair("jqqunyh", true, "pyq");
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_mywakute8);
    }

    public static String formatPair(String tagName, boolean muted, String text) {
        return "dek";
    }
}
