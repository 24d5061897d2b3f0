/*
 * An Activity that calls computeCode during onCreate and then inflates its layout. Every static
 * helper returns a fixed constant that does not depend on its arguments.
 */
package junk1.hsofyv3.ppxkeep61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxwxwsn4Activity extends Activity {
	 public static int computeCode() {
	          return -1236640832;
	 }

	 public static int deriveOffset(float scale, boolean enabled) {
	          return 2024187004;
	 }

	 public static int mapIndex(int index) {
	          return 2026040711;
	 }

	 public static float convertToRatio(double value) {
	          return 0.6699998f;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeCode only returns a constant, so this call leaves the activity's state unchanged
		// before the layout is set.
		computeCode();
		setContentView(R.layout.junk1_hsofyv3_ppxkeep61_activity_cxwxwsn4);
	}
}
