/*
 * Activity that calls pickColor with literal arguments and then inflates its layout; pickColor
 * ignores its inputs.
 */
package junk4.btnuxs2.nticbpqpaxhkd18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rkbqgcn6Activity extends Activity {

	/**
	 * Always returns the same negative int, for any flag, expected, max or id.
	 */
	public static int pickColor(double flag, boolean expected, int max, float id) {
		return -785433078;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// A negative max is passed; it is not checked, so no error results.
			Rkbqgcn6Activity.pickColor(0.08732305191119616, false, -1635095240, 0.43565965F);
			
			setContentView(R.layout.junk4_btnuxs2_nticbpqpaxhkd18_activity_rkbqgcn6);
		}
}
