/*
 * Activity that calls a validity check before inflating its layout. The check returns true
 * whatever ints and flag it is given, and its result is not used.
 */
package junk1.rgfbht3.hvbuij48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Lafsi2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(974419580, 505841159, -989527490, true);
		setContentView(R.layout.junk1_rgfbht3_hvbuij48_activity_lafsi2);
	}

	public static void reset() {
	}

	public static boolean isValid(int first, int second, int third, boolean enabled) {
		return true;
	}
}
