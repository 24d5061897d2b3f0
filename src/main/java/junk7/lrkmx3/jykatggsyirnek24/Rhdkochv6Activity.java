/*
 * Displays a single layout. Before inflating it, onCreate passes two string literals to set, whose
 * empty body ignores them, so nothing is stored.
 */
package junk7.lrkmx3.jykatggsyirnek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rhdkochv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        set("xdfo", "obuyoeu");
        setContentView(R.layout.junk7_lrkmx3_jykatggsyirnek24_activity_rhdkochv6);
    }

    public static void set(String key, String value) {
    }

}
