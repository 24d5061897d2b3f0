/*
 * An Activity whose onCreate only chains to the superclass and inflates its layout. Its static
 * helpers return constants that do not depend on their arguments.
 */
package junk1.hsofyv3.ppxkeep61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxgkyc6Activity extends Activity {
	 public static int readLimit() {
	          return 121016453;
	 }

	 public static long mapTimestamp(float scale) {
	          return 3104550903661830345L;
	 }

	 /**
	  * Returns true for either value of the flag.
	  */
	 public static boolean isAllowed(boolean flag) {
	          return true;
	 }

	 public static String getSourceName() {
	          return "meinktsvx";
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hsofyv3_ppxkeep61_activity_wxgkyc6);
	}
}
