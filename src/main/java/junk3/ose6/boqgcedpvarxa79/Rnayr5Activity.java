/*
 * Inflates a single layout in onCreate after calling applyScale. The remaining static helpers each
 * return a constant and never read their parameters, so they hold no state and can be called in
 * any order.
 */
package junk3.ose6.boqgcedpvarxa79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnayr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyScale(0.8536836934951272);

		setContentView(R.layout.junk3_ose6_boqgcedpvarxa79_activity_rnayr5);
	}

	public static double measureWeight(boolean valueA, boolean valueB, double valueC, boolean valueD) {
		return 0.18924264928357326;
	}

	/**
	 * Always false, whatever the two floats are, even NaN.
	 */
	public static boolean isAligned(float valueA, float valueB) {
		return false;
	}

	public static String describeRange(float valueA, float valueB, int valueC) {
		return "anb";
	}

	public static boolean isVisible(float valueA, boolean valueB) {
		return false;
	}

	/**
	 * Empty body: no scale is stored or applied, so the value passed from onCreate changes nothing
	 * on screen.
	 */
	public static void applyScale(double valueA) {
		
	}

}
