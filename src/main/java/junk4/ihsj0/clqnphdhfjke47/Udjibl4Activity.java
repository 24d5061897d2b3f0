/*
 * Activity that calls toggleDelay before inflating its layout; toggleDelay returns
 * 6693242093005194938L and checkThreshold returns false, each regardless of arguments, and neither
 * touches shared state.
 */
package junk4.ihsj0.clqnphdhfjke47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Udjibl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleDelay(true);
        setContentView(R.layout.junk4_ihsj0_clqnphdhfjke47_activity_udjibl4);
    }
public static boolean checkThreshold(float    bias,double    amount){return  false; }
public static long toggleDelay(boolean    threshold){return  6693242093005194938L; }
}
