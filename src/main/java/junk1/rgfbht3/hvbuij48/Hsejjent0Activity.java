/*
 * Activity that inflates its layout and then calls one of several static helpers; each helper
 * returns a fixed value or does nothing, and none reads its arguments.
 */
package junk1.rgfbht3.hvbuij48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Hsejjent0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rgfbht3_hvbuij48_activity_hsejjent0);
		// Runs after setContentView. The returned long is not kept, so this call has no visible
		// effect.
		hashValue(0.11259157140847909, "osomkc");
	}

	public static int computeCode(int value) {
		return -267571300;
	}

	public static long hashValue(double value, String text) {
		return 9012327529892968684L;
	}

	public static String describeValue(long value) {
		return "uhox";
	}

	public static void configure(double value, String text, boolean enabled, float factor) {
	}
}
