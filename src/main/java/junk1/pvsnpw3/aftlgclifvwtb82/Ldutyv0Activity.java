/*
 * An Activity that calls clampValue in onCreate before inflating its layout. All five helpers
 * return fixed constants, and isValidEntry answers true for any input.
 */
package junk1.pvsnpw3.aftlgclifvwtb82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldutyv0Activity extends Activity {
	 public static boolean isValidEntry(String name, boolean flag, String label) {
	          return true;
	 }

	 public static long mixTimestamp(float scale, long stamp) {
	          return 7759958860121117238L;
	 }

	 /**
	  * Does not bound its argument: any value, including NaN or infinity, produces the same
	  * constant.
	  */
	 public static double clampValue(double value) {
	          return 0.6172572941018797;
	 }

	 public static String joinLabels(float scale, String first, String second, int count) {
	          return "hvriisblib";
	 }

	 /**
	  * The stamp is never added to anything, so no overflow can occur.
	  */
	 public static long offsetTime(long stamp) {
	          return 2254519311420442084L;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampValue(0.9895961916575244);
		setContentView(R.layout.junk1_pvsnpw3_aftlgclifvwtb82_activity_ldutyv0);
	}
}
