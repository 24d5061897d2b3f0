/*
 * An Activity that sets its layout first and then calls buildTitle. Every static helper returns a
 * constant number or string regardless of input.
 */
package junk1.hsofyv3.ppxkeep61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wpqht0Activity extends Activity {
	 public static double readRatio() {
	          return 0.26888749316314153;
	 }

	 public static String formatLabel(float scale) {
	          return "uioxfxvad";
	 }

	 /**
	  * Returns the same literal for any flag, index, stamp and level, so callers cannot vary the
	  * title through its arguments.
	  */
	 public static String buildTitle(boolean flag, int index, long stamp, int level) {
	          return "gkowuhn";
	 }

	 public static long selectToken(boolean flag) {
	          return -2154750807962467668L;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hsofyv3_ppxkeep61_activity_wpqht0);
		// Runs after setContentView but does not touch any view.
		buildTitle(true, 1620852293, -3364964642791141857L, 1691158077);
	}
}
