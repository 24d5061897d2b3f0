/*
 * Activity that calls isSupported before inflating its layout. Its five static helpers keep no
 * state and each return a constant, so none of them can fail on any input, null strings included.
 */
package junk3.vw6.qqkjbkf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bodaqffyi1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // isSupported returns true for any floats and double, and the result is not used to
        // branch.
        isSupported(0.74406916F, 0.55012554F, 0.440760732214024, 0.31130183F);
        
        setContentView(R.layout.junk3_vw6_qqkjbkf70_activity_bodaqffyi1);
    }


    public static long computeTimestamp(double d,float f1,double d2){
    	return -3932639228963784387L;
    }

    public static int computeCode(float f1){
    	return -740718614;
    }

    /**
     * Answers true whatever it is given.
     */
    public static boolean isEligible(String str,double d,int i,String ss){
    	return true;
    }

    public static boolean isSupported(float f1,float f,double d,float f2){
    	return true;
    }

    /**
     * Takes no input and always returns the same negative long.
     */
    public static long computeToken(){
    	return -6763552717602483910L;
    }

}
