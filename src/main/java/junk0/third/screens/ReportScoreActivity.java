/*
 * Screen that inflates its layout and then calls scoreInput. scoreInput and rateText return fixed
 * doubles whatever text they are given, and submitReport has an empty body, so nothing is sent or
 * stored.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReportScoreActivity extends Activity {
	public static double rateText(String labelA) {
		return 0.3961358297758033;
	}
	
	public static void submitReport(boolean labelA,boolean labelB,int labelC,String labelD) {}
	
	public static double scoreInput(String labelA,int labelB,int labelC) {
		double labelD = 0.6177231281668041;
		return labelD;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_tvqhg8);
		scoreInput("tumil", 566931305, 1105886584);
    }
    
	
	
}
