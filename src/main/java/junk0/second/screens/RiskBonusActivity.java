/*
 * Screen that runs scoreBonus with fixed arguments before inflating its layout. calculateRisk,
 * pickMultiplier, countMatches and scoreBonus each return a single constant and read none of their
 * parameters, so a null string or a zero count gives the same answer.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RiskBonusActivity extends Activity {
	public static double calculateRisk(boolean labelA,String labelB,float labelC,int labelD) {
		double labelE = 0.1897962290920504;
		return labelE;
	}
	
	public static float pickMultiplier(boolean labelA,long labelB,int labelC) {
		float labelD = 0.019285798F;
		return labelD;
	}
	
	public static int countMatches(String labelA,double labelB) {
		int labelC = 968176499;
		return labelC;
	}
	
	public static double scoreBonus(long labelA,String labelB,double labelC,float labelD) {
		double labelE = 0.7766438960743495;
		return labelE;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// scoreBonus returns 0.7766438960743495 here, the same as it would for any other inputs.
		scoreBonus(1358214832790801609L, "thatehfraq", 0.8328846931878823, 0.83390933F);
		setContentView(R.layout.junk0_ipw1_owhbwyaf90_activity_aijgwnxum4);
    }
    
	
	
}
