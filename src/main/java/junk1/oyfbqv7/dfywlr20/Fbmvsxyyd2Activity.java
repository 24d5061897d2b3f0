/*
 * An Activity that calls resetCounters with constant arguments in onCreate before setting its
 * layout. The remaining helpers return fixed values.
 */
package junk1.oyfbqv7.dfywlr20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fbmvsxyyd2Activity extends Activity {
	 public static float scaleFactor(float scale, double ratio) {
	          return 0.38455075f;
	 }

	 /**
	  * The body is empty, so the call in onCreate changes no counters or fields, whatever stamp,
	  * flag or range is passed.
	  */
	 public static void resetCounters(long stamp, boolean flag, float start, float end) {
	 }

	 /**
	  * Returns the same key for every combination of arguments.
	  */
	 public static String buildKey(boolean flag, int index, long stamp, double ratio) {
	          return "dws";
	 }

	 public static double readThreshold() {
	          return 0.37494554528158475;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters(-9105447342615830331L, true, 0.018150628f, 0.5928178f);
		setContentView(R.layout.junk1_oyfbqv7_dfywlr20_activity_fbmvsxyyd2);
	}
}
