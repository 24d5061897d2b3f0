/*
 * Calls computeMargin with two fixed floats before inflating its layout. The helper returns a
 * constant.
 */
package junk3.rf8.jidibuvxjaop98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxqku0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeMargin(0.49425972F, 0.6012671F);

		setContentView(R.layout.junk3_rf8_jidibuvxjaop98_activity_cxqku0);
	}

	/**
	 * Both floats are ignored; the result is the same int every time.
	 */
	public static int computeMargin(float valueA, float valueB) {
		return 1535895920;
	}

}
