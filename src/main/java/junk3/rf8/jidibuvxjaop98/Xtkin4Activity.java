/*
 * Calls getRadius before inflating its layout. Each static helper returns a fixed value or has an
 * empty body, ignoring its arguments.
 */
package junk3.rf8.jidibuvxjaop98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xtkin4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRadius();

		setContentView(R.layout.junk3_rf8_jidibuvxjaop98_activity_xtkin4);
	}

	/**
	 * Empty body: nothing is refreshed or stored for any arguments.
	 */
	public static void refresh(boolean valueA, float valueB) {
		
	}

	public static float getRadius() {
		return 0.95525503F;
	}

	/**
	 * Returns a constant double for any string, float and double.
	 */
	public static double getDelay(String valueA, float valueB, double valueC) {
		return 0.7693110741638635;
	}

}
