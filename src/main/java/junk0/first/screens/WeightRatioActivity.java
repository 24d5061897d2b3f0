/*
 * Screen that calls readWeight with a fixed tag and number, then inflates its layout. readWeight
 * and readRatio each return a constant float, so no stored data is read.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightRatioActivity extends Activity {
	public static float readRatio() {
		float labelA = 0.4615566F;
		return labelA;
	}
	
	public static float readWeight(String labelA,int labelB) {
		float labelC = 0.7481959F;
		return labelC;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		readWeight("nptjhgiftq", 751205103);
		setContentView(R.layout.junk0_gsj7_iqrpnpoicnhrl108_activity_ripdcnf6);
    }
    
	
	
}
