/*
 * Activity that sets its layout and then calls the empty startGoal hook; its goal helpers return
 * literals independent of their arguments and keep no state.
 */
package junk4.btnuxs2.nticbpqpaxhkd18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgcuawdmp0Activity extends Activity {

	/**
	 * Returns the same float for any value and max, even a max of zero.
	 */
	public static float computeProgress(boolean end, long value, long max, float current) {
		return 0.8417475F;
	}

	public static double estimateDeadline(int flag, float part, int seed) {
		return 0.5646168609160457;
	}

	/**
	 * Returns a fixed negative long for every current value.
	 */
	public static long getTargetSteps(double current) {
		return -3281831003005570443L;
	}

	/**
	 * The body is empty, so no goal is tracked.
	 */
	public static void startGoal() {
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.junk4_btnuxs2_nticbpqpaxhkd18_activity_sgcuawdmp0);
			
			// Runs after the view is attached.
			Sgcuawdmp0Activity.startGoal();
		}
}
