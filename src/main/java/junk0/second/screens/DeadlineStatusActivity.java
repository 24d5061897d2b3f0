/*
 * Screen that asks statusName for its constant name before inflating its layout. nextDeadline
 * ignores its arguments and returns the same long every time.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DeadlineStatusActivity extends Activity {
	public static long nextDeadline(float labelA,int labelB,float labelC,float labelD) {
		long labelE = 3676910474829162158L;
		return labelE;
	}
	
	public static String statusName() {
		return "guadsnh";
	}
	
	/**
	 * No mean is computed. The result stays 0.42213227271494136 even when labelD is false or
	 * labelA and labelC are zero.
	 */
	public static double weightedMean(long labelA,double labelB,long labelC,boolean labelD) {
		double labelE = 0.42213227271494136;
		return labelE;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		statusName();
		setContentView(R.layout.junk0_ipw1_owhbwyaf90_activity_xqljqdq7);
    }
    
	
	
}
