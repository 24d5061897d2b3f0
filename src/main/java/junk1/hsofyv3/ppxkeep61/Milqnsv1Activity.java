/*
 * An Activity that calls measureSpan with constant arguments in onCreate and then shows its
 * layout. Its three static helpers each return a fixed value whatever their parameters are.
 */
package junk1.hsofyv3.ppxkeep61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Milqnsv1Activity extends Activity {
	 public static double measureSpan(boolean flag, float start, float end) {
	          return 0.43563005538836186;
	 }

	 public static int quantizeLevel(double value) {
	          return 1425579019;
	 }

	 public static long hashLabel(int index, String label) {
	          return 7529410009709505697L;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order here is free: measureSpan touches no state, so it could move after
		// setContentView with no effect.
		measureSpan(false, 0.63171613f, 0.13510722f);
		setContentView(R.layout.junk1_hsofyv3_ppxkeep61_activity_milqnsv1);
	}
}
