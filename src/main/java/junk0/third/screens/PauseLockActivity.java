/*
 * Screen that inflates its layout and then calls pickCount. Its helpers read no fields and no
 * arguments, so isPaused and isLocked both answer false, and deriveFactor and pickCount return the
 * same numbers on every call.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PauseLockActivity extends Activity {
	public static float deriveFactor(int labelA,double labelB) {
		float labelC = 0.012655497F;
		return labelC;
	}
	
	public static int pickCount(long labelA,boolean labelB) {
		int labelC = 703125649;
		return labelC;
	}
	
	public static boolean isPaused() {
		return false;
	}
	
	public static boolean isLocked() {
		return false;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_druqlj1);
		// pickCount yields 703125649 here, and the long and flag passed in have no effect.
		pickCount(7688796771565157611L, false);
    }
    
	
	
}
