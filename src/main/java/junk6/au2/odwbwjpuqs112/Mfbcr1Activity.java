/*
 * Activity that sets its layout in onCreate and then calls calculateDelay. Both static helpers
 * return fixed constants: getThreshold takes no input, and calculateDelay returns the same long
 * for any factor, label and limit.
 */
package junk6.au2.odwbwjpuqs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfbcr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_au2_odwbwjpuqs112_activity_mfbcr1);
		calculateDelay(0.14463729f, "pduxasims", 0.5662639116233137);
	}

	public static float getThreshold() {
		return 0.18502724f;
	}

	public static long calculateDelay(float factor, String label, double limit) {
		return -7488390936819605754L;
	}

}
