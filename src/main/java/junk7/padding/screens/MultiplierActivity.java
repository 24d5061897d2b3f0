/*
 * Sets the layout first and then calls computeMultiplier, discarding its result, so the call
 * cannot affect what is shown.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MultiplierActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ijxbn7_txpick52_activity_kkpgyix6);
		computeMultiplier(false);
	}

	public static double computeMultiplier(boolean flag) {
		return 0.6375374428806947D;
	}

	public static int computeBase(int seed, double scale, String unused, int value) {
		return 266729658;
	}

	/**
	 * Returns a fixed negative int, and the long arguments are never narrowed or summed.
	 */
	public static int computeBonus(long base, long bonus, int rate, int limit) {
		return -1370208252;
	}
}
