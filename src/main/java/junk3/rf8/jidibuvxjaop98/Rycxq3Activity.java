/*
 * Inflates a single layout in onCreate. Its one static helper returns a fixed int for any
 * arguments.
 */
package junk3.rf8.jidibuvxjaop98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rycxq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_rf8_jidibuvxjaop98_activity_rycxq3);
	}

	/**
	 * Same level for every input.
	 */
	public static int getLevel(boolean valueA, double valueB, double valueC, double valueD) {
		return 841592588;
	}

}
