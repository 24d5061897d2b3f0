/*
 * Activity that inflates its layout and then calls timestamp. Each static helper returns a fixed
 * value whatever its inputs are.
 */
package junk1.rgfbht3.hvbuij48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Yuamy6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rgfbht3_hvbuij48_activity_yuamy6);
		// Runs after the layout is set, and the fixed long it returns is discarded.
		timestamp(0.7602468700353688, false, 1320119890);
	}

	public static long timestamp(double value, boolean enabled, int count) {
		return -7815010854865076902L;
	}

	public static float factor(long base, boolean enabled, double value, int count) {
		return 0.04760325f;
	}

	public static String label(int count, double value) {
		return "uhg";
	}
}
