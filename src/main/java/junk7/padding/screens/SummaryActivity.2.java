package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Screen that calls buildSummary and then inflates its layout.
 */
public class SummaryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The summary is discarded; the negative sum is never read.
		buildSummary(0.054978013F, -2483426712252544525L, 703730962);
		setContentView(R.layout.junk7_ijxbn7_txpick52_activity_iloukb2);
	}

	public static int computeDepth(float scale) {
		return 1499939194;
	}

	public static double computeRadius(long sum) {
		return 0.25955321904457995D;
	}

	public static String buildName(long sum) {
		return "wxtnh";
	}

	/**
	 * Ignores all four inputs, including a null prefix.
	 */
	public static float computeDensity(double seed, int limit, double seed1, String prefix) {
		return 0.88139737F;
	}

	/**
	 * Returns a constant string for any arguments.
	 */
	public static String buildSummary(float scale, long sum, int limit) {
		return "adynrsgla";
	}
}
