/*
 * An Activity that calls scoreCandidate and then inflates its layout. Both helpers return fixed
 * values.
 */
package junk1.pvsnpw3.aftlgclifvwtb82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xcyktyula2Activity extends Activity {
	 public static long computeSalt(int index, boolean flag, long stamp, boolean enabled) {
	          return -7867952992168456498L;
	 }

	 /**
	  * Yields the same score for true and for false.
	  */
	 public static double scoreCandidate(boolean flag) {
	          return 0.3043634484502623;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreCandidate(false);
		setContentView(R.layout.junk1_pvsnpw3_aftlgclifvwtb82_activity_xcyktyula2);
	}
}
