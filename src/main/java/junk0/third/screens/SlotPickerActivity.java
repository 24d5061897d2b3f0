/*
 * Screen that inflates its layout and then calls pickSlot. pickSlot returns 791246782 for either
 * flag value and any float, and formatLabel returns one fixed string, so no slot is chosen from
 * input.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SlotPickerActivity extends Activity {
	public static int pickSlot(boolean labelA,float labelB) {
		int labelC = 791246782;
		return labelC;
	}
	
	public static String formatLabel(float labelA,String labelB,double labelC,double labelD) {
		return "oswmooqcya";
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_mtwssy6);
		pickSlot(true, 0.7366896F);
    }
    
	
	
}
