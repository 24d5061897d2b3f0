/*
 * Calls getAlpha in onCreate before inflating the layout. Both static getters take no input and
 * return fixed values.
 */
package junk3.plaea2.fgmmdvvlyf56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vgrriqjt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getAlpha();

		setContentView(R.layout.junk3_plaea2_fgmmdvvlyf56_activity_vgrriqjt1);
	}

	public static float getAlpha() {
		return 0.57857203F;
	}

	/**
	 * Returns a constant double on each call.
	 */
	public static double getBeta() {
		return 0.6565502279523111;
	}

}
