/*
 * Activity whose creation calls getSeed and then inflates its layout; every static helper answers
 * with a literal independent of its inputs, and the class has no fields or shared state.
 */
package junk4.aporq6.avejkii119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ioinpbto2Activity extends Activity {

	/**
	 * Returns false for any index, including negative ones.
	 */
	public static boolean isEnabled(int index) {
		return false;
	}

	public static String getLabel() {
		return "sqnb";
	}

	public static long getSeed() {
		return -412896658912596425L;
	}

	/**
	 * Returns true whatever the limits, flag or divisor; a zero divisor is never divided by, so it
	 * cannot throw.
	 */
	public static boolean isReady(double limit, boolean enabled, double threshold, float divisor) {
		return true;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Called before the view is set; it has no side effects, so the screen looks the same
			// either way.
			getSeed();
			
			setContentView(R.layout.junk4_aporq6_avejkii119_activity_ioinpbto2);
		}
}
