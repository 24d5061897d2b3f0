/*
 * Activity that calls getDefaultScale in onCreate before setting its layout. The class holds no
 * fields, so its static helpers share nothing: getBaseTime, getDefaultScale and estimateRate each
 * return a constant, and notifyChange does nothing.
 */
package junk6.au2.odwbwjpuqs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvxdx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDefaultScale();
		setContentView(R.layout.junk6_au2_odwbwjpuqs112_activity_rvxdx6);
	}

	public static long getBaseTime() {
		return 1091853580060029048L;
	}

	public static double getDefaultScale() {
		return 0.41197419552698034;
	}

	public static float estimateRate(long start, long end, long span, String unit) {
		return 0.6772315f;
	}

	public static void notifyChange(int oldValue, int newValue, boolean flag) {
	}

}
