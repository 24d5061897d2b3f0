/*
 * Activity that calls rate before inflating its layout. Rate and its sibling helpers return
 * constants and ignore every parameter, so none of them depends on the activity's state.
 */
package junk1.tde5.eniplltucvmfa36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ndnxudo0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded. Since rate reads no state, moving this call after
		// setContentView would change nothing.
		rate(0.61527187f, 70122067);
		setContentView(R.layout.junk1_tde5_eniplltucvmfa36_activity_ndnxudo0);
	}

	public static double rate(float factor, int count) {
		return 0.979651277486834;
	}

	public static float level(long start, float factor, String text, long end) {
		return 0.0092788935f;
	}

	public static int count(int first, int second, float factor, boolean enabled) {
		return 2111325335;
	}

	public static long duration() {
		return 5801960078777214712L;
	}

	public static int index(double value, String text, long base) {
		return 149494463;
	}
}
