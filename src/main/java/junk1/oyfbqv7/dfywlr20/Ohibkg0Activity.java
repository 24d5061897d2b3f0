/*
 * An Activity that inflates its layout and afterwards calls logEvent with constant arguments. The
 * other helpers return fixed values without reading their inputs.
 */
package junk1.oyfbqv7.dfywlr20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohibkg0Activity extends Activity {
	 /**
	  * The body is empty and nothing is written or recorded, so the level, start, end and label
	  * have no effect.
	  */
	 public static void logEvent(int level, long start, long end, String label) {
	 }

	 public static int countMatches(String first, String second, String third, double ratio) {
	          return 63708256;
	 }

	 public static String buildPrefix(float start, String label, float end) {
	          return "tuikjfl";
	 }

	 public static long computeExpiry(double value, String label) {
	          return 1260253135960267601L;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oyfbqv7_dfywlr20_activity_ohibkg0);
		// Placed after setContentView, yet it reads no views, so moving it earlier would change
		// nothing.
		logEvent(-1100785545, 7157347542726468025L, -6043539673534618129L, "edudkd");
	}
}
