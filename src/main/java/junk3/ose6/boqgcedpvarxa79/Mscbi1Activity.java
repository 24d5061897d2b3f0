/*
 * Shows one screen: onCreate calls fetchLabel, then inflates its layout. Every static helper here
 * ignores its arguments and returns a fixed constant, so no state is shared and call order does
 * not matter.
 */
package junk3.ose6.boqgcedpvarxa79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mscbi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fetchLabel("bdlqq");

		setContentView(R.layout.junk3_ose6_boqgcedpvarxa79_activity_mscbi1);
	}

	/**
	 * Returns the same double for any string, including null, since the argument is never read.
	 */
	public static double fetchLabel(String valueA) {
		return 0.049913935327020265;
	}

	public static float computeRatio(long valueA, long valueB) {
		return 0.9014751F;
	}

	public static double scoreEntry(String valueA, long valueB, long valueC, boolean valueD) {
		return 0.44107590692346565;
	}

	/**
	 * Yields a fixed three-letter string whatever float is given.
	 */
	public static String formatValue(float valueA) {
		return "uow";
	}

}
