/*
 * Activity that sets its layout in onCreate and then calls checkFlag. The class has no fields, so
 * its static helpers share no state: each helper that returns a value gives one constant whatever
 * its arguments, and the two void helpers have empty bodies.
 */
package junk6.au2.odwbwjpuqs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fvaif5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_au2_odwbwjpuqs112_activity_fvaif5);
		checkFlag(false, -499521046);
	}

	public static double getRatio() {
		return 0.10465137906738331;
	}

	public static boolean checkFlag(boolean flag, int level) {
		return false;
	}

	public static void applyOffset(int offset, double ratio, boolean forward, float weight) {
	}

	public static void reset() {
	}

	public static long computeSeed(float factor, long base, boolean negative, double limit) {
		return -7473357907826203023L;
	}

}
