/*
 * Activity that calls isValid before setting its layout; isValid always answers true and isAllowed
 * always false, and neither looks at its inputs.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Quoob5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The true result is not checked, so creation proceeds the same way whatever strings or
        // long are passed.
        isValid("gptgcu", "ayvfmqjj", 6798979953924942421L);
        
        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_quoob5);
    }


    public static boolean isValid(String str1, String str2, long j){
    	return true;
    }

    public static boolean isAllowed(String str,int i,String ss,boolean b){
    	return false;
    }

}
