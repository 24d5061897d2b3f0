/*
 * Activity that reads the constant from getOffset and then inflates its layout on creation.
 */
package junk4.aporq6.avejkii119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xahyfy6Activity extends Activity {

	/**
	 * Returns the same literal on every call; it has no inputs and reads no fields.
	 */
	public static double getOffset() {
		return 0.8085806141975842;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Precedes setContentView and has no side effects, so its order here does not matter.
			Xahyfy6Activity.getOffset();
			
			setContentView(R.layout.junk4_aporq6_avejkii119_activity_xahyfy6);
		}
}
