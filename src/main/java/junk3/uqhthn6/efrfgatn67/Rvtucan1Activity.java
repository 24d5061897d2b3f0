/*
 * Activity that inflates its layout and then calls computeHash; the three static helpers each give
 * a fixed value unrelated to their parameters.
 */
package junk3.uqhthn6.efrfgatn67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvtucan1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk3_uqhthn6_efrfgatn67_activity_rvtucan1);
        // Whatever its arguments, computeHash returns 6443334785944789304L, and the result is
        // discarded after the layout is already set.
        computeHash(-3743498659395685556L, 0.2506541F, -2604426901955622646L);
    }


    public static double computeAngle(int i){
    	return 0.6886478865666265;
    }

    /**
     * Returns the same long whether b is true or false.
     */
    public static long computeSeed(boolean b){
    	return -6932195433141033808L;
    }

    public static long computeHash(long j,float f,long j2){
    	return 6443334785944789304L;
    }

}
