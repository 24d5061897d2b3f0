/*
 * Activity that calls adjustDuration before inflating its layout. Both static helpers ignore their
 * input and return constants, so calling them in any order or number of times gives the same
 * result.
 */
package junk4.ihsj0.clqnphdhfjke47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dnhccnxww3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustDuration(-2061514133552387044L,false);
        setContentView(R.layout.junk4_ihsj0_clqnphdhfjke47_activity_dnhccnxww3);
    }
public static boolean isActive(){return  false; }
public static long adjustDuration(long    score,boolean    duration){return  -6478842371271564866L; }
}
