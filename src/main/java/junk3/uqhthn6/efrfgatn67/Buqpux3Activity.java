/*
 * Activity that inflates its own layout on creation and then calls one static helper. Every static
 * method here returns a fixed constant and reads none of its arguments, so no call changes state
 * or depends on input.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Buqpux3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_buqpux3);

        // The returned float is not stored; computeWeight yields 0.7666241F for any pair of longs,
        // including the two passed here.
        computeWeight(-3207638179364292029L, -3837392476468392351L);
    }


    /**
     * Returns 0.46613909822871935 whatever the flags and string are, null included.
     */
    public static double computeScale(boolean b, String s,boolean b2){
    	return 0.46613909822871935;
    }

    public static String buildLabel(String str1, String str2, int i,boolean b){
    	return "uerq";
    }

    public static boolean isVisible(boolean b, float f2){
    	return false;
    }

    public static float computeWeight(long j1, long j2){
    	return 0.7666241F;
    }

    public static double computeOffset(){
    	return 0.8973981023905525;
    }

}
