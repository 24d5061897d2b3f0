/*
 * An Activity that sets its layout and then calls computeRatio. Both static helpers return fixed
 * values regardless of input.
 */
package junk1.pvsnpw3.aftlgclifvwtb82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gixstbj4Activity extends Activity {
	 /**
	  * Returns the same float for any start, end and flags, even when start is greater than end.
	  */
	 public static float computeRatio(long start, boolean flag, long end, boolean enabled) {
	          return 0.5309257f;
	 }

	 public static String buildHeader(float scale, String label, double ratio) {
	          return "mmxe";
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pvsnpw3_aftlgclifvwtb82_activity_gixstbj4);
		computeRatio(-7767339927093114507L, false, -818190856716137377L, false);
	}
}
