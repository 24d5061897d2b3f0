/*
 * Screen whose onCreate only inflates its layout. The static helpers give fixed answers:
 * formatCode returns one string for any code, averageWeight returns 0.3060794F, and resetState has
 * an empty body.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightFormActivity extends Activity {
	public static String formatCode(int labelA) {
		return "nntavtk";
	}
	
	public static float averageWeight(int labelA,int labelB,int labelC) {
		float labelD = 0.3060794F;
		return labelD;
	}
	
	public static void resetState() {}
	
	/**
	 * isReady answers false for every input, including a null string, because it never reads its
	 * arguments.
	 */
	public static boolean isReady(String labelA,float labelB,long labelC) {
		return false;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gsj7_iqrpnpoicnhrl108_activity_ifjfu4);
    }
    
	
	
}
