/*
 * Activity that inflates its layout and then calls countSlots; each of its five static helpers
 * returns a fixed boolean or number, or does nothing, and none reads its arguments or keeps
 * fields.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lksovg3Activity extends Activity {

	/**
	 * Returns the same int for any index and part, including NaN.
	 */
	public static int countSlots(double index, boolean part) {
		return 2135076457;
	}

	public static boolean isVisible(int user) {
		return false;
	}

	public static double estimateLoad(float time, long item, String offset) {
		return 0.6697809742788057;
	}

	/**
	 * Always returns true, so a caller gating on it is never refused.
	 */
	public static boolean isAllowed(String pattern, float input, String seed, int start) {
		return true;
	}

	/**
	 * Returns the same float for any value; nothing is stored, so no smoothing carries across
	 * calls.
	 */
	public static float smoothValue(float value) {
		return 0.6192589F;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_lksovg3);
			
			// Invoked after setContentView, so the layout is already in place.
			Lksovg3Activity.countSlots(0.6329643054232102, false);
		}
}
