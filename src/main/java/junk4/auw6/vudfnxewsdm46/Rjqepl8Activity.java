/*
 * Activity that calls readWeight with literal arguments before setting its layout; both helpers
 * return fixed numbers and ignore their inputs.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rjqepl8Activity extends Activity {

	/**
	 * Returns one long for every key, including null, since key is never read.
	 */
	public static long computeToken(String key, double expected, float part) {
		return 1837099707524040296L;
	}

	public static float readWeight(boolean msg, double eta, boolean expected, String start) {
		return 0.37345755F;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Because readWeight returns a literal, the layout set next is unaffected by this
			// step.
			Rjqepl8Activity.readWeight(true, 0.9223237829199852, false, "eloqygq");
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_rjqepl8);
		}
}
