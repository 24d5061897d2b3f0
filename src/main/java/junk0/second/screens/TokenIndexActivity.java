/*
 * Screen that inflates its layout and then calls selectIndex. selectIndex and computeOffset each
 * return a constant, so no index is chosen from the flag or the doubles.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenIndexActivity extends Activity {
	public static int selectIndex(boolean labelA,int labelB,double labelC,double labelD) {
		int labelE = -804907646;
		return labelE;
	}
	
	/**
	 * Accepts any token, including null strings, since no argument is read.
	 */
	public static boolean checkToken(int labelA,String labelB,double labelC,String labelD) {
		return true;
	}
	
	public static float computeOffset(double labelA,float labelB,int labelC,float labelD) {
		float labelE = 0.7095395F;
		return labelE;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ipw1_owhbwyaf90_activity_eokgpvgjf1);
		selectIndex(false, 2027355383, 0.3209108014086748, 0.4901076427448475);
    }
    
	
	
}
