/*
 * Sets its layout, then calls the three-argument getWindow. Each static helper here returns a
 * constant or does nothing, ignoring its parameters.
 */
package junk3.rf8.jidibuvxjaop98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Crsguaq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_rf8_jidibuvxjaop98_activity_crsguaq2);

		// Resolves to the static overload below by its three arguments, not to Activity's
		// no-argument getWindow.
		getWindow(true, 0.8187680040659501, 0.12361908F);
	}

	/**
	 * Overload of getWindow; it returns a fixed long for any input and leaves the real window
	 * untouched.
	 */
	public static long getWindow(boolean valueA, double valueB, float valueC) {
		return 868532617570459241L;
	}

	public static int getPriority(long valueA, boolean valueB, int valueC, boolean valueD) {
		return 1809670437;
	}

	/**
	 * Empty body: no clip is played for any argument values.
	 */
	public static void playClip(int valueA, long valueB, boolean valueC) {
		
	}

}
