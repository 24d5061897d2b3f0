/*
 * Activity that inflates its layout first and then calls formatCode with literal arguments;
 * formatCode ignores all four parameters and returns one fixed string.
 */
package junk4.aporq6.avejkii119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgxipgyjl3Activity extends Activity {

	/**
	 * A null label or tag is accepted, since no parameter is dereferenced.
	 */
	public static String formatCode(String label, boolean enabled, float divisor, String tag) {
		return "anjd";
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.junk4_aporq6_avejkii119_activity_pgxipgyjl3);
			
			// Comes after setContentView, so it cannot affect what the layout shows.
			Pgxipgyjl3Activity.formatCode("dify", true, 0.95316696F, "ogsesdl");
		}
}
