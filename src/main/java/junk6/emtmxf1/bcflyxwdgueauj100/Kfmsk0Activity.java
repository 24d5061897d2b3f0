/*
 * Activity that calls getVolume before setting its layout; getVolume returns the same double
 * whichever of the left and right flags are set.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfmsk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVolume(true, true);
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_kfmsk0);
	}

	public static double getVolume(boolean left, boolean right) {
		return 0.638199982416232;
	}

}
