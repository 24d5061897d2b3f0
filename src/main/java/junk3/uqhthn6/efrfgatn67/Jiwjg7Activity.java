/*
 * Activity that calls computeDelay before setting its layout. The static helpers hold no state and
 * read no arguments; each returns one fixed value, and resetState does nothing.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jiwjg7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // The result, always 0.3101142784881642, is dropped; a null string would also be accepted
        // because it is never read.
        computeDelay(-1550147161, -8105914935378480306L, "phlacldg", true);
        
        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_jiwjg7);
    }


    public static float computeFactor(int i, boolean b, boolean b2,long j){
    	return 0.4003017F;
    }

    public static double computeDelay(int i,long j,String ss,boolean b){
    	return 0.3101142784881642;
    }

    public static String buildKey(String str,long j){
    	return "rkfu";
    }

    /**
     * Has an empty body, so it resets nothing and accepts null for either string.
     */
    public static void resetState(String ss1,String ss2){
    }

    public static long computeTotal(int i,double d, boolean b, float f){
    	return -4924755755880788792L;
    }

}
