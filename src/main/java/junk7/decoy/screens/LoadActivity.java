/*
 * Shows one layout after calling computeLoad and discarding the fixed value it returns.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LoadActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLoad(0.29629869299635025D);
		setContentView(R.layout.junk7_lmsdq6_rjtrxjjbqm93_activity_pnnfkdxyt0);
	}

	public static boolean isLocked(long sum) {
		return false;
	}

	/**
	 * Returns the same constant for any seed, including NaN.
	 */
	public static double computeLoad(double seed) {
		return 0.9412222860456394D;
	}
}
