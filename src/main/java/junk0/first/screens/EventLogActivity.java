/*
 * Activity screen that calls recordEvent and then inflates its layout. Its static helpers take
 * arguments but each returns a fixed value or does nothing, so their output never depends on
 * input, and they share no state.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EventLogActivity extends Activity {
	public static String buildLabel(double labelA, long labelB, boolean labelC) {
		return "hmq";
	}
	
	public static void recordEvent(String labelA,boolean labelB) {}
	
	public static double scaleValue(int labelA,boolean labelB,String labelC) {
		double labelD = 0.17844787971522436;
		return labelD;
	}
	
	public static int hashOffset(float labelA,double labelB) {
		int labelC = -688411185;
		return labelC;
	}
	
	public static double measureDelay(String labelA,long labelB) {
		double labelC = 0.4560998835524136;
		return labelC;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// recordEvent has an empty body, so this call leaves nothing behind before the layout is
		// set.
		recordEvent("rfundlohmv", false);
		setContentView(R.layout.junk0_gsj7_iqrpnpoicnhrl108_activity_eennstae1);
    }
    
	
	
}
