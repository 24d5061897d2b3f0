/*
 * Activity that calls the empty awardBadge hook and then sets its layout; its badge helpers either
 * do nothing or return fixed floats, and no badge state is kept between calls.
 */
package junk4.btnuxs2.nticbpqpaxhkd18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hufexwif4Activity extends Activity {

	/**
	 * Returns the same float for any size and max, even a max of zero.
	 */
	public static float blendRatio(float size, float max, boolean msg) {
		return 0.29791045F;
	}

	public static void awardBadge() {
	}

	/**
	 * The body is empty, so no level is unlocked.
	 */
	public static void unlockBadge(int level) {
	}

	public static float rateBadge(double callback, double threshold, long seed) {
		return 0.32639515F;
	}

	public static void showBadge(int callback, boolean size, double flag) {
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Has no effect, so the layout set next is the only visible outcome.
			Hufexwif4Activity.awardBadge();
			
			setContentView(R.layout.junk4_btnuxs2_nticbpqpaxhkd18_activity_hufexwif4);
		}
}
