/*
 * Screen that inflates its layout and then calls fetchGain. Every static helper here returns a
 * constant or has an empty body and reads none of its parameters, so callers get the same result
 * for any input and nothing is kept between calls.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GainCostActivity extends Activity {
	public static double estimateCost(boolean labelA,int labelB) {
		double labelC = 0.4374765361841414;
		return labelC;
	}
	
	public static double sumWeights(int labelA,int labelB,float labelC) {
		double labelD = 0.9268132876121338;
		return labelD;
	}
	
	public static long deriveStamp(float labelA,int labelB,long labelC,float labelD) {
		long labelE = -3807935939485327088L;
		return labelE;
	}
	
	public static float fetchGain() {
		float labelA = 0.33463788F;
		return labelA;
	}
	
	public static void notifyUser(double labelA,String labelB,float labelC,String labelD) {}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gsj7_iqrpnpoicnhrl108_activity_xotkspxfo3);
		// fetchGain always yields 0.33463788F and touches no fields, so running it after
		// setContentView leaves the inflated screen unchanged.
		fetchGain();
    }
    
	
	
}
