/*
 * Screen that calls logAction and then inflates its layout. logAction and applyDelay have empty
 * bodies, so nothing is recorded and no delay is applied. sampleWeight, buildStamp and
 * defaultWeight each return one fixed number whatever their inputs.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ActionDelayActivity extends Activity {
	public static double sampleWeight(boolean labelA,int labelB) {
		double labelC = 0.2335173653208359;
		return labelC;
	}
	
	public static long buildStamp(double labelA,String labelB,float labelC,int labelD) {
		long labelE = 5698214618662848018L;
		return labelE;
	}
	
	public static void logAction(String labelA,float labelB,double labelC,boolean labelD) {}
	
	public static double defaultWeight() {
		double labelA = 0.6668474677151671;
		return labelA;
	}
	
	public static void applyDelay(float labelA,long labelB,double labelC,boolean labelD) {}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Because logAction keeps nothing, moving it after setContentView would not change the
		// screen.
		logAction("sxl", 0.48939234F, 0.18656935683447418, true);
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_puupqyc3);
    }
    
	
	
}
