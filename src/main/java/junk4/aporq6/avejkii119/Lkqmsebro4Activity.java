/*
 * Activity that calls getRate and then sets its layout when created; getRate takes no inputs and
 * returns a constant.
 */
package junk4.aporq6.avejkii119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkqmsebro4Activity extends Activity {

	public static double getRate() {
		return 0.701580304530161;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Runs before the view is attached; since getRate only returns a literal, this step
			// leaves the screen unchanged.
			getRate();
			
			setContentView(R.layout.junk4_aporq6_avejkii119_activity_lkqmsebro4);
		}
}
