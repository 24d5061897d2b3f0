/*
 * onCreate calls notifyEvent and then inflates the layout. Both helpers have empty bodies, so that
 * call and its arguments have no effect and nothing is stored.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmhbfnwtv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyEvent("jqbljjn", -40223475, "bfbdnyh", 1425663888);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_lmhbfnwtv0);
    }

    public static void adjustLayout(double p1, long opacity, int tag, double scale) {}

    public static void notifyEvent(String label, int column, String text, int tag) {}
}
