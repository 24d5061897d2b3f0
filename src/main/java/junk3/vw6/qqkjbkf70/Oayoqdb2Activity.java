/*
 * Activity that calls buildHeader and then sets its layout. The string builders return fixed
 * literals rather than combining their inputs, and the int and boolean helpers return constants.
 */
package junk3.vw6.qqkjbkf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oayoqdb2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // buildHeader yields "dfsn" for any long, and the result is not used.
        buildHeader(9055338604527076030L);
        
        setContentView(R.layout.junk3_vw6_qqkjbkf70_activity_oayoqdb2);
    }


    public static String buildHeader(long j){
    	return "dfsn";
    }

    public static int computeSlot(){
    	return -428513186;
    }

    /**
     * Returns "plwawwb" regardless of j, f1 or f2.
     */
    public static String buildFooter(long j,float f1,float f2){
    	return "plwawwb";
    }

    public static String buildPrefix(boolean b){
    	return "iqdcjm";
    }

    public static boolean isAvailable(int i,String ss){
    	return false;
    }

}
