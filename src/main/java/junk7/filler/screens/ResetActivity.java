/*
 * Calls resetState, which does nothing, then sets the layout. The class has no fields, so there is
 * no state to reset.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk7_gsqig0_gfmdraiy121_activity_ptljc5);
	}

	public static void resetState() {
		return;
	}

	public static long computeDelay(boolean flagA, boolean flagB, int limit, double seed) {
		return 4934554812411305141L;
	}

	/**
	 * Always true, even for a null prefix.
	 */
	public static boolean isValid(String prefix, float scale) {
		return true;
	}
}
