/*
 * Shows a single layout after calling getDefaultCode in onCreate. Every static method returns a
 * fixed value and reads no parameters, so nothing is computed from input.
 */
package junk3.ose6.boqgcedpvarxa79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnplvuno4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getDefaultCode();

		setContentView(R.layout.junk3_ose6_boqgcedpvarxa79_activity_vnplvuno4);
	}

	/**
	 * Takes no input and returns the same negative int on every call.
	 */
	public static int getDefaultCode() {
		return -973496332;
	}

	public static String resolveLabel(float valueA, boolean valueB, double valueC) {
		return "wlduwem";
	}

	/**
	 * Returns a fixed long for any combination of arguments.
	 */
	public static long calculateOffset(float valueA, int valueB, long valueC, boolean valueD) {
		return 176365405019673879L;
	}

}
