/*
 * Shows one layout after a call to computeWidth whose result is discarded. Every helper returns a
 * literal and never reads its parameters, so null strings are accepted.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WidthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWidth(0.7152013003144744D);
		setContentView(R.layout.junk7_lmsdq6_rjtrxjjbqm93_activity_toyjt1);
	}

	public static String buildFooter(long sum, boolean flag, String prefix) {
		return "usnyr";
	}

	/**
	 * Returns a fixed negative int for any sum or prefix.
	 */
	public static int getPriority(long sum, String prefix) {
		return -1405710623;
	}

	public static String buildHeader(double seed, boolean flag, long sum, String prefix) {
		return "qmpw";
	}

	public static double computeWidth(double seed) {
		return 0.37868542485574275D;
	}
}
