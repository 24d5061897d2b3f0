/*
 * Activity that checks isInRange with literal bounds and then inflates its layout; the static
 * helpers hold no state and answer the same value for any arguments.
 */
package junk4.aporq6.avejkii119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Svrgeg7Activity extends Activity {

	public static double getRatio() {
		return 0.4013581824547383;
	}

	/**
	 * The body is empty, so nothing is recorded for any min, amount or limit.
	 */
	public static void logEvent(int min, String amount, double limit) {
	}

	public static float estimateCost(boolean flag, long msg, boolean active) {
		return 0.56173897F;
	}

	/**
	 * Returns true even when max is below seed or either is NaN, since neither is compared.
	 */
	public static boolean isInRange(double max, double seed) {
		return true;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// The range answer does not decide whether the layout loads.
			isInRange(0.49983348214490086, 0.9940401301311174);
			
			setContentView(R.layout.junk4_aporq6_avejkii119_activity_svrgeg7);
		}
}
