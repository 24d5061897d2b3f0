/*
 * Screen that reads thresholdLevel before inflating its layout. thresholdLevel and averageDelta
 * return fixed floats, nameForCode maps every code to one string, isAllowed approves every code,
 * and prepareSession has an empty body, so no session state exists.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SessionThresholdActivity extends Activity {
	public static float thresholdLevel() {
		float labelA = 0.831959F;
		return labelA;
	}
	
	public static float averageDelta(float labelA,float labelB,float labelC) {
		float labelD = 0.3283403F;
		return labelD;
	}
	
	public static void prepareSession() {}
	
	public static String nameForCode(int labelA) {
		return "tru";
	}
	
	public static boolean isAllowed(int labelA) {
		return true;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		thresholdLevel();
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_kieymeem0);
    }
    
	
	
}
