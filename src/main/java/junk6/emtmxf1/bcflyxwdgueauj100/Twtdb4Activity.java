/*
 * Activity that calls isValid before setting its layout. isValid returns true for any text,
 * including empty or null, and computeDuration returns one constant long whatever its factor,
 * bounds and step.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Twtdb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("sambadqkme");
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_twtdb4);
	}

	public static long computeDuration(float factor, double start, double end, long step) {
		return 1079108527780479418L;
	}

	public static boolean isValid(String text) {
		return true;
	}

}
