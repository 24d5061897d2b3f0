/*
 * Sets its layout and then calls getScale. Each static helper returns a constant and reads none of
 * its parameters.
 */
package junk3.rf8.jidibuvxjaop98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwlcys5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_rf8_jidibuvxjaop98_activity_vwlcys5);

		getScale();
	}

	/**
	 * Fixed count for any long and flag.
	 */
	public static int getCount(long valueA, boolean valueB) {
		return 1976248837;
	}

	public static float getScale() {
		return 0.027099669F;
	}

	/**
	 * Returns the same float whatever the four arguments are.
	 */
	public static float getOffset(long valueA, String valueB, float valueC, long valueD) {
		return 0.3108474F;
	}

}
