/*
 * Activity that calls calculate before inflating its layout. Calculate and the other static
 * helpers return fixed numbers without reading their arguments.
 */
package junk1.rgfbht3.hvbuij48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Xrmkav5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned double is dropped. Because calculate reads no views, it can run before
		// setContentView.
		calculate(850435307, 0.20071357f, 0.15393260887361726, true);
		setContentView(R.layout.junk1_rgfbht3_hvbuij48_activity_xrmkav5);
	}

	public static float weight(double value) {
		return 0.35391992f;
	}

	public static float offset(boolean enabled) {
		return 0.9255973f;
	}

	public static double calculate(int count, float factor, double value, boolean enabled) {
		return 0.6030579361506188;
	}

	public static int code(String text) {
		return 1076272234;
	}
}
