/*
 * An Activity whose onCreate calls readScale and then sets its content view. buildSeed, readScale
 * and pickCount each return a fixed constant and ignore any arguments.
 */
package junk1.hsofyv3.ppxkeep61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmyvffpn5Activity extends Activity {
	 public static long buildSeed(float scale, int count, boolean enabled, double ratio) {
	          return 3424763198508204452L;
	 }

	 public static double readScale() {
	          return 0.8069248557409187;
	 }

	 public static int pickCount() {
	          return 381321895;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// readScale only returns a constant, so nothing changes before the layout is set.
		readScale();
		setContentView(R.layout.junk1_hsofyv3_ppxkeep61_activity_fmyvffpn5);
	}
}
