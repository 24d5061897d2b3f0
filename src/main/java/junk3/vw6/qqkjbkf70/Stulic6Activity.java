/*
 * Activity that calls computeRating once before inflating its layout.
 */
package junk3.vw6.qqkjbkf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stulic6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // computeRating returns 0.624066F for any string, so the rating neither depends on nor
        // checks its argument, and the value is discarded.
        computeRating("fbe");
        
        setContentView(R.layout.junk3_vw6_qqkjbkf70_activity_stulic6);
    }


    public static float computeRating(String str){
    	return 0.624066F;
    }

}
