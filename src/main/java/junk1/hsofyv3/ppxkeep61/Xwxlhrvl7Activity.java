/*
 * An Activity that calls loadCaption and then inflates its layout. Both static helpers return
 * fixed values and read no state.
 */
package junk1.hsofyv3.ppxkeep61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xwxlhrvl7Activity extends Activity {
	 /**
	  * scale and label have no influence on the returned offset.
	  */
	 public static int computeOffset(float scale, String label) {
	          return -1712438291;
	 }

	 public static String loadCaption() {
	          return "tsgh";
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadCaption();
		setContentView(R.layout.junk1_hsofyv3_ppxkeep61_activity_xwxlhrvl7);
	}
}
