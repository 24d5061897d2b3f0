/*
 * Screen that calls mergeTitle before inflating its layout. The helpers do not combine their
 * inputs: buildKey, mergeTitle and sourceTag return fixed strings, and peakLevel and baseRatio
 * return fixed numbers.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TitleKeyActivity extends Activity {
	public static String buildKey(int labelA,int labelB,String labelC) {
		return "gvx";
	}
	
	public static String mergeTitle(double labelA,String labelB) {
		return "bqhqvplbv";
	}
	
	public static float peakLevel() {
		float labelA = 0.8824433F;
		return labelA;
	}
	
	public static double baseRatio() {
		double labelA = 0.5870324290329825;
		return labelA;
	}
	
	public static String sourceTag() {
		return "hyjybglo";
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The title string and number passed here do not reach the result, because mergeTitle
		// yields the same string for any arguments.
		mergeTitle(0.9057080739143345, "briu");
		setContentView(R.layout.junk0_ipw1_owhbwyaf90_activity_vapdfpqyy5);
    }
    
	
	
}
