/*
 * Screen that calls measureWidth with fixed values and then inflates its layout. measureWidth
 * returns 0.29956985F without measuring anything, and labelText always returns the same string.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WidthActivity extends Activity {
	public static float measureWidth(double labelA,int labelB,float labelC) {
		float labelD = 0.29956985F;
		return labelD;
	}
	
	public static String labelText() {
		return "njdm";
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		measureWidth(0.3817674721120963, 918437622, 0.0028958917F);
		setContentView(R.layout.junk0_ipw1_owhbwyaf90_activity_rduokq0);
    }
    
	
	
}
