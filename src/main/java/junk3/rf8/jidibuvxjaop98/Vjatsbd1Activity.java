/*
 * Calls getTimestamp with a fixed string before setting the layout. The helper returns a constant.
 */
package junk3.rf8.jidibuvxjaop98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vjatsbd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTimestamp("aicn");

		setContentView(R.layout.junk3_rf8_jidibuvxjaop98_activity_vjatsbd1);
	}

	/**
	 * Returns one fixed negative long; it does not read the clock or the argument.
	 */
	public static long getTimestamp(String valueA) {
		return -1141433992820712235L;
	}

}
