/*
 * Activity that calls measureDuration with large literal numbers before setting its layout.
 */
package junk4.btnuxs2.nticbpqpaxhkd18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxpomtwvr3Activity extends Activity {

	/**
	 * Returns one fixed float; input and size are never combined, so large values cannot overflow.
	 */
	public static float measureDuration(long input, int size) {
		return 0.56192124F;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// The duration does not influence the layout.
			Rxpomtwvr3Activity.measureDuration(363360941787301033L, 1878398555);
			
			setContentView(R.layout.junk4_btnuxs2_nticbpqpaxhkd18_activity_rxpomtwvr3);
		}
}
