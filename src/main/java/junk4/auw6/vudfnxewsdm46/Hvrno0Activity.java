/*
 * Activity that sets its layout and afterwards calls getMultiplier; all three helpers return
 * literals independent of their arguments and share no state.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvrno0Activity extends Activity {

	/**
	 * A threshold of zero or NaN is fine, since no arithmetic is done.
	 */
	public static float scaleValue(long input, float threshold) {
		return 0.22077882F;
	}

	/**
	 * Returns the same long for any seed, msg, enabled or min.
	 */
	public static long computeChecksum(double seed, String msg, boolean enabled, double min) {
		return -6677791480950323217L;
	}

	public static double getMultiplier() {
		return 0.7176173616062206;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_hvrno0);
			
			// Runs after the view is attached, so the layout never depends on it.
			Hvrno0Activity.getMultiplier();
		}
}
