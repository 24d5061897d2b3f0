/*
 * Calls readName and ignores its result, then sets the layout. readName always returns "hjo".
 */
package junk1.ausai0.qwjhw103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oupynvdiq4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readName has no side effects, so this call leaves the screen unchanged.
        Oupynvdiq4Activity.readName();
        setContentView(R.layout.junk1_ausai0_qwjhw103_activity_oupynvdiq4);
    }

    public static String readName(){
        return "hjo";
    }

}
