/*
 * Activity that calls computeScore with a literal string before setting its layout; all three
 * helpers return fixed numbers and do not read their arguments.
 */
package junk3.vw6.qqkjbkf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwmimpre3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Returns 0.3672601652332569; the string is never inspected, so its content has no effect.
        computeScore("rdfqxwnh");
        
        setContentView(R.layout.junk3_vw6_qqkjbkf70_activity_hwmimpre3);
    }


    public static double computeScore(String str){
    	return 0.3672601652332569;
    }

    public static int computePriority(int i,float f3){
    	return -885514656;
    }

    /**
     * The boolean does not change the result.
     */
    public static int computeLength(int i,boolean b){
    	return 335470950;
    }

}
