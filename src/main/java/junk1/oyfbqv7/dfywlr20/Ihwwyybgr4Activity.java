/*
 * An Activity that calls readAlpha and then inflates its layout. Each of its five static helpers
 * returns a constant and ignores all parameters, so none depends on another.
 */
package junk1.oyfbqv7.dfywlr20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ihwwyybgr4Activity extends Activity {
	 public static double scoreMatch(String name, boolean flag, String label, float weight) {
	          return 0.2198698971151949;
	 }

	 public static long mixSeed(long stamp, double ratio) {
	          return -5481034254204103849L;
	 }

	 public static double readAlpha() {
	          return 0.16443521798401717;
	 }

	 /**
	  * The result is the same for true and for false.
	  */
	 public static long computeDelay(boolean flag) {
	          return 6177364990435214691L;
	 }

	 /**
	  * start, end and flag do not influence the returned stamp.
	  */
	 public static long deriveStamp(float start, float end, boolean flag) {
	          return -8120760928514497549L;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readAlpha();
		setContentView(R.layout.junk1_oyfbqv7_dfywlr20_activity_ihwwyybgr4);
	}
}
