/*
 * Calls buildCaption with true, drops the returned string and sets one layout. Each helper returns
 * a constant.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CaptionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(true);
		setContentView(R.layout.junk7_ijxbn7_txpick52_activity_dmxpbtmip3);
	}

	public static String buildCaption(boolean flag) {
		return "arrrtlac";
	}

	public static int computeSize(double seed) {
		return 1250633746;
	}

	/**
	 * No addition is performed, so large base and bonus values cannot overflow here.
	 */
	public static long computeTotal(long base, long bonus, double seed) {
		return 8275994932500392783L;
	}

	/**
	 * Always false for any seed.
	 */
	public static boolean isActive(double seed) {
		return false;
	}

	public static long computeRate(float scale, long sum, double seed) {
		return 4941906806035507063L;
	}
}
