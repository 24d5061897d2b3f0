/*
 * Activity that calls a constant-returning static helper before inflating its layout; both helpers
 * return fixed values and ignore their arguments.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxsgkcp4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Running this before setContentView has no effect on the screen, because computeRate
        // touches no views and returns 0.769390638450376 for any input.
        computeRate(-318953904, "sjwrv", false);
        
        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_fxsgkcp4);
    }


    public static double computeRate(int i,String ss,boolean b){
    	return 0.769390638450376;
    }

    public static boolean isActive(boolean b, int i1, int i2){
    	return false;
    }

}
