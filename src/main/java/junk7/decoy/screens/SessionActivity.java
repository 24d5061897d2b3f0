/*
 * Sets its layout first, then calls startSession, which does nothing with its arguments, so this
 * order has no visible effect.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SessionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lmsdq6_rjtrxjjbqm93_activity_pryxdn3);
		startSession(true, 0.89210504F, "jwshsknbj", 182884573346534106L);
	}

	/**
	 * Always returns false.
	 */
	public static boolean isPremium() {
		return false;
	}

	public static void startSession(boolean flag, float scale, String prefix, long sum) {
		return;
	}
}
