/*
 * Activity that calls checkPair on two literal strings before inflating its layout; its helpers
 * ignore their arguments and return fixed values or nothing.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vpawd6Activity extends Activity {

	/**
	 * Returns the same double for any item, min, start or enabled; a min above start is not
	 * checked.
	 */
	public static double computeDelta(String item, long min, long start, boolean enabled) {
		return 0.3016096196986452;
	}

	/**
	 * The body is empty, so no offset is stored.
	 */
	public static void applyOffset(long delta, long threshold, double tag) {
	}

	/**
	 * Returns false even for equal strings, since they are never compared.
	 */
	public static boolean checkPair(String msg, String min, float start) {
		return false;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			Vpawd6Activity.checkPair("vwnbx", "gjqpk", 0.22565186F);
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_vpawd6);
		}
}
