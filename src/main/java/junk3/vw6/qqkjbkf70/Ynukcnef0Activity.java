/*
 * Activity that calls computeDecay and then sets its layout; computeBudget and computeDecay return
 * constants and flushQueue has an empty body.
 */
package junk3.vw6.qqkjbkf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ynukcnef0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Returns 0.688034837121432 for any long, so the argument has no bearing on the outcome.
        computeDecay(587992234038016017L);
        
        setContentView(R.layout.junk3_vw6_qqkjbkf70_activity_ynukcnef0);
    }


    public static long computeBudget(boolean b,int i,double d,int ii){
    	return 4603858465069572100L;
    }

    public static double computeDecay(long j){
    	return 0.688034837121432;
    }

    /**
     * Does nothing when called; the class holds no fields for it to act on.
     */
    public static void flushQueue(){
    }

}
