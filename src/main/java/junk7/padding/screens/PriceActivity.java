/*
 * Shows one layout after calling computePrice and ignoring the result. The helpers read no
 * arguments or state and return literals.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PriceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computePrice();
		setContentView(R.layout.junk7_ijxbn7_txpick52_activity_fidbikxj4);
	}

	/**
	 * Returns a fixed int, and the floats and longs are never combined, so no overflow or rounding
	 * occurs.
	 */
	public static int computeCount(float scale1, long sum, float scale2, long timestamp) {
		return 1445600126;
	}

	/**
	 * Always true.
	 */
	public static boolean isOpen() {
		return true;
	}

	public static double computeWeight(long sum, float scale, String prefix, long timestamp) {
		return 0.9488660691706897D;
	}

	public static double computePrice() {
		return 0.10833051876987931D;
	}
}
