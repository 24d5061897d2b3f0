/*
 * Activity that, on creation, runs the empty static reset hook and then shows its own layout; its
 * static helpers return fixed values and keep no state.
 */
package junk4.aporq6.avejkii119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bstcl5Activity extends Activity {

	public static void resetState() {
	}

	/**
	 * Returns false for every argument combination, so callers never see limits satisfied.
	 */
	public static boolean checkLimits(int input, int current, double min, int max) {
		return false;
	}

	/**
	 * Yields the same constant regardless of value or enabled.
	 */
	public static double computeScale(long value, boolean enabled) {
		return 0.3385541786344025;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Runs after super.onCreate and before the layout is set; its body is empty, so moving
			// it changes no behavior.
			resetState();
			
			setContentView(R.layout.junk4_aporq6_avejkii119_activity_bstcl5);
		}
}
