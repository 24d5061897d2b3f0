/*
 * Calls set with three strings and a float before inflating the layout. set returns a fixed float
 * whatever its arguments, and onCreate discards the result.
 */
package junk7.mo6.ioqwhdr58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ebwri5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        set("sqrpdvu", "bmwgu", "sus", 0.85926765F);
        setContentView(R.layout.junk7_mo6_ioqwhdr58_activity_ebwri5);
    }

    public static float set(String first, String second, String third, float value) {

        return 0.59024197F;
    }

}
