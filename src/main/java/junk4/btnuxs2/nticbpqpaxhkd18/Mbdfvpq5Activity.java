/*
 * Activity that reads getFriendScore and then inflates its layout; the friend helpers return
 * literals or do nothing, and they share no state.
 */
package junk4.btnuxs2.nticbpqpaxhkd18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbdfvpq5Activity extends Activity {

	public static float getFriendScore() {
		return 0.9748243F;
	}

	/**
	 * Returns the same string for all inputs; part may be null.
	 */
	public static String buildGreeting(float weight, String part, float input, long callback) {
		return "gusoqb";
	}

	/**
	 * The body is empty, so no notification is sent.
	 */
	public static void notifyFriend(double msg) {
	}

	/**
	 * The body is empty for any end or pattern.
	 */
	public static void inviteFriend(boolean end, String pattern) {
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Precedes setContentView without changing it.
			Mbdfvpq5Activity.getFriendScore();
			
			setContentView(R.layout.junk4_btnuxs2_nticbpqpaxhkd18_activity_mbdfvpq5);
		}
}
