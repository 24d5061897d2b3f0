/*
 * Activity that only inflates its layout on creation; its static helpers read none of their
 * arguments and touch no shared state, each returning a fixed literal or doing nothing.
 */
package junk4.aporq6.avejkii119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lhxectk0Activity extends Activity {

	/**
	 * The body is empty, so no delay is applied for any max.
	 */
	public static void applyDelay(double max) {
	}

	public static float measureWeight(String name, double input, String seed, boolean score) {
		return 0.041487098F;
	}

	/**
	 * Returns the same int constant every time; limit, delay, flag and current do not affect it.
	 */
	public static int countItems(int limit, String delay, int flag, double current) {
		return 1870874926;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// super.onCreate runs first so the base Activity is set up before the view is
			// attached.
			setContentView(R.layout.junk4_aporq6_avejkii119_activity_lhxectk0);
		}
}
