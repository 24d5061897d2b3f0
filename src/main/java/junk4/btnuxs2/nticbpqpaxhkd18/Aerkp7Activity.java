/*
 * Activity that reads getUserIdValue and then sets its layout; both helpers return literals and
 * have no parameters or stored state.
 */
package junk4.btnuxs2.nticbpqpaxhkd18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aerkp7Activity extends Activity {

	/**
	 * Returns a fixed negative int on every call.
	 */
	public static int getUserIdValue() {
		return -943572980;
	}

	public static String getUsername() {
		return "redlqoe";
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Called before the view is attached; the id does not affect the layout.
			Aerkp7Activity.getUserIdValue();
			
			setContentView(R.layout.junk4_btnuxs2_nticbpqpaxhkd18_activity_aerkp7);
		}
}
