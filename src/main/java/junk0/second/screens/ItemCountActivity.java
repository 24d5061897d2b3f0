/*
 * Screen that inflates its layout and then calls countItems. Every helper returns a constant, so
 * countItems yields 1489896305 no matter what, and lookupSeed gives the same long for every index.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemCountActivity extends Activity {
	public static int countItems() {
		int labelA = 1489896305;
		return labelA;
	}
	
	public static String describeMode() {
		return "lnr";
	}
	
	public static long lookupSeed(int labelA) {
		long labelB = -7870531424974723644L;
		return labelB;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ipw1_owhbwyaf90_activity_mvpvr3);
		countItems();
    }
    
	
	
}
