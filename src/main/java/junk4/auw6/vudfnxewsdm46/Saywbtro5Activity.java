/*
 * Activity that only inflates its layout on creation; each of its five static helpers either
 * returns a literal or does nothing with its arguments.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Saywbtro5Activity extends Activity {

	public static double measureSpan(String token, float start) {
		return 0.7356258022982701;
	}

	/**
	 * The body is empty, and there are no fields to reset.
	 */
	public static void resetDefaults() {
	}

	/**
	 * Returns false on every call, as no lock state is kept.
	 */
	public static boolean isLocked() {
		return false;
	}

	/**
	 * Returns the same string for any min or index; a null min is accepted.
	 */
	public static String buildTitle(String min, double index) {
		return "gjlepils";
	}

	public static void clearCache(long value, int start) {
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_saywbtro5);
		}
}
