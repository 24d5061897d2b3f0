/*
 * Sets one layout after calling computeFactor and ignoring its value. Every helper is stateless.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor();
		setContentView(R.layout.junk7_gsqig0_gfmdraiy121_activity_qaixcppk0);
	}

	public static double computeFactor() {
		return 0.19975323782923926D;
	}

	public static float computeLimit(String prefix, float scale) {
		return 0.90427977F;
	}

	/**
	 * The result is a fixed negative int whatever the inputs are.
	 */
	public static int computeIndex(float scale, boolean flag, long sum) {
		return -1668390844;
	}

	/**
	 * Returns at once, because this class holds no cache to clear.
	 */
	public static void clearCache() {
		return;
	}
}
