/*
 * Activity that calls computeLevel and then sets its layout; both helpers return constants and
 * ignore all parameters.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Utycpf6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Yields -557773194 for these or any other arguments, and nothing is stored.
        computeLevel(685913680, 0.27814F);
        
        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_utycpf6);
    }


    public static int computeLevel(int i, float f){
    	return -557773194;
    }

    /**
     * Returns 0.016268379266602184 for any four floats.
     */
    public static double computeAverage(float f1,float f3,float f4,float f){
    	return 0.016268379266602184;
    }

}
