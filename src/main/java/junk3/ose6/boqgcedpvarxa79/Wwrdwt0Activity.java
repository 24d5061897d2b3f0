/*
 * Displays one screen: onCreate calls isSupported with a fixed string, then inflates the layout.
 * Each static helper returns a constant and ignores its parameters, so they keep no shared state.
 */
package junk3.ose6.boqgcedpvarxa79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wwrdwt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isSupported("vtljp");

		setContentView(R.layout.junk3_ose6_boqgcedpvarxa79_activity_wwrdwt0);
	}

	public static float parseWeight(String valueA) {
		return 0.3918085F;
	}

	/**
	 * False for every string, including null or empty, since the argument is never inspected.
	 */
	public static boolean isSupported(String valueA) {
		return false;
	}

	/**
	 * The count returned is fixed and does not depend on the string or the numeric arguments.
	 */
	public static int countItems(String valueA, double valueB, int valueC, int valueD) {
		return 522431193;
	}

	public static int pickIndex(boolean valueA, int valueB, boolean valueC, double valueD) {
		return -1181572564;
	}

	public static float getSpeed() {
		return 0.60156786F;
	}

}
