/*
 * Inflates a single layout in onCreate. Its static helpers return fixed strings or false and read
 * no arguments.
 */
package junk3.plaea2.fgmmdvvlyf56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pxxgihgc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_plaea2_fgmmdvvlyf56_activity_pxxgihgc6);
	}

	/**
	 * Static overload of getTitle taking a long; it does not replace Activity's no-argument
	 * getTitle and returns a constant.
	 */
	public static String getTitle(long valueA) {
		return "wpr";
	}

	public static String getSubtitle(long valueA) {
		return "hfefoocp";
	}

	public static boolean isEnabledFlag(int valueA) {
		return false;
	}

	/**
	 * Always false, so no value ever matches.
	 */
	public static boolean matchesFilter(double valueA, String valueB, String valueC, boolean valueD) {
		return false;
	}

	public static boolean hasAccess(long valueA, String valueB) {
		return false;
	}

}
