/*
 * Calls computeRate with two fixed strings, then inflates its layout. Every static helper returns
 * a constant and ignores its parameters, so no result depends on input.
 */
package junk3.plaea2.fgmmdvvlyf56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vmkmnh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRate("pwwpqtd", "oqcfcg");

		setContentView(R.layout.junk3_plaea2_fgmmdvvlyf56_activity_vmkmnh3);
	}

	public static double computeWeight(boolean valueA, boolean valueB, long valueC) {
		return 0.18343413144622556;
	}

	/**
	 * Returns the same negative int whatever flag, floats or string are passed.
	 */
	public static int getIndex(boolean valueA, float valueB, float valueC, String valueD) {
		return -435388251;
	}

	public static double computeRate(String valueA, String valueB) {
		return 0.4720757908747284;
	}

	/**
	 * The argument is ignored; every call returns the same negative long.
	 */
	public static long getLimit(long valueA) {
		return -7611146322928968229L;
	}

}
