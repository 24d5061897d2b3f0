/*
 * An Activity whose onCreate only inflates its layout. Its three static helpers return constants
 * regardless of their arguments.
 */
package junk1.oyfbqv7.dfywlr20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xymgen1Activity extends Activity {
	 public static long readTicks(double value) {
	          return -7084970125013152592L;
	 }

	 /**
	  * The returned value is the same for every start, index, end and level.
	  */
	 public static double scaleProgress(long start, int index, long end, int level) {
	          return 0.37675021008813725;
	 }

	 public static long readBaseline() {
	          return -729648407508030979L;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oyfbqv7_dfywlr20_activity_xymgen1);
	}
}
