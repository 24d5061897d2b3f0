/*
 * Activity that calls computeIndex before inflating its layout. The four static helpers each
 * return one hard-coded value, and two of them are int constants that take no arguments.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pptfphsgq2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns 1426270745 with no side effects, so placing it before setContentView changes
        // nothing on screen.
        computeIndex();
        
        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_pptfphsgq2);
    }


    public static String buildTitle(long j,int i,boolean b,String s){
    	return "ixvd";
    }

    public static int computeLimit(){
    	return -1913539061;
    }

    public static int computeIndex(){
    	return 1426270745;
    }

    /**
     * Returns the same negative int for any arguments.
     */
    public static int computeSize(long j1,boolean b,long j2,long j3){
    	return -927314880;
    }

}
