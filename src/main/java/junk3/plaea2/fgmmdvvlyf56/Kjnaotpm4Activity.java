/*
 * Only inflates its layout in onCreate. Its two static predicates return fixed answers: isReady
 * always true, shouldRetry always false, whatever arguments are given.
 */
package junk3.plaea2.fgmmdvvlyf56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kjnaotpm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_plaea2_fgmmdvvlyf56_activity_kjnaotpm4);
	}

	/**
	 * True for every input, so callers branching on it always take the ready path.
	 */
	public static boolean isReady(float valueA, double valueB, float valueC, int valueD) {
		return true;
	}

	public static boolean shouldRetry(boolean valueA, float valueB, double valueC) {
		return false;
	}

}
