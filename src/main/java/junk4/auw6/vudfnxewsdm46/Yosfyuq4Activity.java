/*
 * Activity that calls getRetries and then inflates its layout on creation.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yosfyuq4Activity extends Activity {

	/**
	 * Returns the same negative int whatever id is, so callers always get a negative count.
	 */
	public static int getRetries(boolean id) {
		return -242077783;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Runs before setContentView and does not alter it.
			Yosfyuq4Activity.getRetries(false);
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_yosfyuq4);
		}
}
