/*
 * Activity that calls computeWeight before inflating its layout; computeWeight returns one fixed
 * double for any pair of numbers, flag and tag, so the call touches no view or state.
 */
package junk6.au2.odwbwjpuqs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oememouk7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.8115274967301469, 0.6205550206437029, true, "jkkjdvel");
		setContentView(R.layout.junk6_au2_odwbwjpuqs112_activity_oememouk7);
	}

	public static double computeWeight(double first, double second, boolean flag, String tag) {
		return 0.00892288858371626;
	}

}
