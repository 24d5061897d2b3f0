/*
 * An Activity that calls buildCode with fixed arguments in onCreate and then sets its layout. Each
 * helper returns a constant that does not depend on any parameter.
 */
package junk1.pvsnpw3.aftlgclifvwtb82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pnfwulamm5Activity extends Activity {
	 /**
	  * Returns the same string for every index and flag.
	  */
	 public static String buildCode(int index, boolean flag) {
	          return "vcsoqukd";
	 }

	 public static long scaleToTicks(double value) {
	          return 1305516487904581625L;
	 }

	 /**
	  * The constant is negative, so callers should not assume a non-negative priority.
	  */
	 public static int readPriority() {
	          return -1482792361;
	 }

	 public static float readWeight() {
	          return 0.077718616f;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCode(1761158647, true);
		setContentView(R.layout.junk1_pvsnpw3_aftlgclifvwtb82_activity_pnfwulamm5);
	}
}
