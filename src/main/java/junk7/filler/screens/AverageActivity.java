/*
 * Shows one layout after calling computeAverage, whose result is dropped.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AverageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage(2226578468921723245L, 68146596);
		setContentView(R.layout.junk7_gsqig0_gfmdraiy121_activity_ntnihllq3);
	}

	/**
	 * Returns a constant without dividing, so a zero count cannot cause a division error.
	 */
	public static double computeAverage(long sum, int count) {
		return 0.48012728584380837D;
	}

	/**
	 * Always false for every input.
	 */
	public static boolean isReady(int limit, double seed, String prefix, float scale) {
		return false;
	}
}
