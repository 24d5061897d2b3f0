/*
 * Activity that calls buildSummary before inflating its layout. Besides two value-returning
 * helpers it holds two void methods with empty bodies, so nothing is cleared or reset.
 */
package junk3.vw6.qqkjbkf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iyypydxp5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns "aeeobmtcn" whatever the double, flag and int are, and the string is dropped.
        buildSummary(0.8719552096296053, true, 1509828640);
        
        setContentView(R.layout.junk3_vw6_qqkjbkf70_activity_iyypydxp5);
    }


    public static double computeBalance(int i,String ss,boolean b){
    	return 0.0322491368054989;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void clearCache(){
    }

    public static void resetCounters(){
    }

    public static String buildSummary(double d,boolean b,int i){
    	return "aeeobmtcn";
    }

}
