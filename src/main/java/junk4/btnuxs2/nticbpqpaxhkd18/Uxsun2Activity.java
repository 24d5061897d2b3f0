/*
 * Activity that inflates its layout and then calls scaleExport with negative literals; both
 * helpers return fixed floats.
 */
package junk4.btnuxs2.nticbpqpaxhkd18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uxsun2Activity extends Activity {

	public static float scaleExport(int part, long limit) {
		return 0.45732963F;
	}

	/**
	 * Returns the same float for any start, including null or non-numeric text, since nothing is
	 * parsed.
	 */
	public static float parseRatio(String start) {
		return 0.81836385F;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.junk4_btnuxs2_nticbpqpaxhkd18_activity_uxsun2);
			
			// A negative part and limit are accepted because they are never read.
			Uxsun2Activity.scaleExport(-2018838947, -8171348302701870809L);
		}
}
