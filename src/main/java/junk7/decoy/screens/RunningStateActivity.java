/*
 * Shows one layout after calling isRunning, whose result is ignored. Both static methods return
 * fixed values and read no state.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RunningStateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRunning();
		setContentView(R.layout.junk7_lmsdq6_rjtrxjjbqm93_activity_ymgbyg2);
	}

	public static double computeHeat(int offset, float scale) {
		return 0.9732377188408584D;
	}

	/**
	 * Always false, since no state backs it.
	 */
	public static boolean isRunning() {
		return false;
	}
}
