/*
 * Activity that calls updateState before setting its layout in onCreate; since updateState has an
 * empty body, that order changes nothing on screen. The other static helpers each return one fixed
 * value, whatever arguments they receive, and keep no state.
 */
package junk6.au2.odwbwjpuqs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irbflbmy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateState(0.7500500077352746, 8008694795508439471L);
		setContentView(R.layout.junk6_au2_odwbwjpuqs112_activity_irbflbmy0);
	}

	public static float scaleValue(double value) {
		return 0.13394922f;
	}

	public static long hashInput(int seed, double weight, float bias) {
		return -5414786806238182317L;
	}

	public static void updateState(double value, long stamp) {
	}

	public static float measureSpan(long start, int from, int to) {
		return 0.86695117f;
	}

	public static String describeRange(float min, float max, float step) {
		return "exxfiee";
	}

}
