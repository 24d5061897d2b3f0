/*
 * Activity that calls computeYield just before setting its layout; both helpers return fixed
 * doubles.
 */
package junk3.vw6.qqkjbkf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wwckfcjt4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // Returns 0.8337351768903959 whatever bb, d, f3 and jj are, and the caller keeps nothing.
        computeYield(true, 0.4659582856954033, 0.9527722F, 8130985054203248908L);
        setContentView(R.layout.junk3_vw6_qqkjbkf70_activity_wwckfcjt4);
    }


    /**
     * Any string, null included, gives the same value.
     */
    public static double computeLoad(String str){
    	return 0.2979485170833198;
    }

    public static double computeYield(boolean bb, double d,float f3,long jj){
    	return 0.8337351768903959;
    }

}
