/*
 * Shows one layout after calling computeOffset and discarding its long result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.8956502004757088D);
		setContentView(R.layout.junk7_gsqig0_gfmdraiy121_activity_wtxxfemso4);
	}

	/**
	 * Returns the same long for every seed.
	 */
	public static long computeOffset(double seed) {
		return 3315982298892224366L;
	}
}
