/*
 * Activity that inflates its layout first and then calls computeRatio. The four static helpers
 * return constants and share no state, so the order of calls among them makes no difference.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbqndynl8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_lbqndynl8);
        // Returns 0.38352183717787247 each time; the value is not kept.
        computeRatio();

    }


    public static double computeRatio(){
    	return 0.38352183717787247;
    }

    public static float computeMargin(float f,int i1,int i2){
    	return 0.53493F;
    }

    public static long computeStamp(){
    	return 4066247594662455272L;
    }

    public static boolean isReady(){
    	return false;
    }

}
