/*
 * An Activity that calls applyAdjustment with fixed arguments during onCreate and then inflates
 * its layout.
 */
package junk1.hsofyv3.ppxkeep61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Imtpmtxqm2Activity extends Activity {
	 public static float computeWeight(float scale, int count, boolean enabled, int level) {
	          return 0.1669541f;
	 }

	 /**
	  * The body is empty, so the amount and ratio are accepted and ignored, and calling it never
	  * alters any state.
	  */
	 public static void applyAdjustment(float amount, double ratio) {
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyAdjustment(0.60154825f, 0.6137854807021671);
		setContentView(R.layout.junk1_hsofyv3_ppxkeep61_activity_imtpmtxqm2);
	}
}
