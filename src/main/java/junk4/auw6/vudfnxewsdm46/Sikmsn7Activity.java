/*
 * Activity that sets its layout and then calls the empty refreshList hook.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sikmsn7Activity extends Activity {

	/**
	 * Does nothing; this class holds no list or field to refresh.
	 */
	public static void refreshList() {
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_sikmsn7);
			
			// Runs after the view is attached.
			Sikmsn7Activity.refreshList();
		}
}
