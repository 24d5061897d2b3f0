/*
 * Activity that sets its layout and then calls computeCount, whose constant long result is
 * discarded; buildMessage likewise returns a fixed string whatever its numeric arguments.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mwdreuou0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_mwdreuou0);
        computeCount();

    }


    /**
     * Returns "jsgd" for any input, NaN included.
     */
    public static String buildMessage(int i,float f2,double d,float f){
    	return "jsgd";
    }

    public static long computeCount(){
    	return 7215356233966445830L;
    }

}
