/*
 * Activity whose onCreate calls a static helper before inflating its layout. Every helper here
 * ignores its arguments and either returns a fixed number or does nothing.
 */
package junk1.rgfbht3.hvbuij48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Jjljvnf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Running this before the layout exists causes no problem, because computeStamp touches no
		// views and its result is dropped.
		computeStamp(0.042355f, "ytlna", "uientojf", -78829797);
		setContentView(R.layout.junk1_rgfbht3_hvbuij48_activity_jjljvnf3);
	}

	public static void adjust(boolean enabled, long start, long end, int count) {
	}

	public static int measure(long value) {
		return -892923144;
	}

	public static int scale(long value, double factor) {
		return -501919088;
	}

	public static void refresh(double value) {
	}

	public static long computeStamp(float factor, String first, String second, int count) {
		return 4832932502798510765L;
	}
}
