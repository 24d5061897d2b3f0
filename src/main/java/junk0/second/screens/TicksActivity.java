/*
 * Screen that inflates its layout and then calls currentTicks, which reads no clock and returns
 * the same negative long on every call.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TicksActivity extends Activity {
	public static long currentTicks() {
		long labelA = -3173807546092673258L;
		return labelA;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ipw1_owhbwyaf90_activity_hgtontni2);
		currentTicks();
    }
    
	
	
}
