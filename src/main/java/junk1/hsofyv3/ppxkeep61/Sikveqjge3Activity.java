/*
 * An Activity that passes fixed values to notifyUpdate during onCreate before inflating its
 * layout. isWithinRange always answers false.
 */
package junk1.hsofyv3.ppxkeep61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sikveqjge3Activity extends Activity {
	 public static boolean isWithinRange(int index, long stamp, double ratio) {
	          return false;
	 }

	 /**
	  * The body is empty, so the weight, stamp, label and ratio are ignored.
	  */
	 public static void notifyUpdate(float weight, long stamp, String label, double ratio) {
	 }

	 /**
	  * Also empty, and the flag is not stored anywhere.
	  */
	 public static void toggleFlag(boolean flag) {
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUpdate(0.8244595f, -7006450092888845383L, "isqnungde", 0.17858721780150966);
		setContentView(R.layout.junk1_hsofyv3_ppxkeep61_activity_sikveqjge3);
	}
}
