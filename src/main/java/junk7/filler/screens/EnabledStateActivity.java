/*
 * Shows one layout after calling isEnabled, whose result is discarded, so the screen looks the
 * same either way.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EnabledStateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.25362273226432985D);
		setContentView(R.layout.junk7_gsqig0_gfmdraiy121_activity_ivdkxh7);
	}

	public static boolean isEnabled(double seed) {
		return false;
	}

	/**
	 * Returns a constant, and a null label is accepted because it is never read.
	 */
	public static double calculateScore(String label, int count, float rate, boolean flag) {
		return 0.5239355677138297D;
	}
}
