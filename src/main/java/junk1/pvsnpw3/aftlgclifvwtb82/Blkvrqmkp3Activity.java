/*
 * An Activity that calls deriveNonce with fixed arguments and then inflates its layout. Its
 * helpers either return constants or, in the case of applyBounds, do nothing.
 */
package junk1.pvsnpw3.aftlgclifvwtb82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Blkvrqmkp3Activity extends Activity {
	 /**
	  * The stamp and ratio are ignored, so every call yields the same value.
	  */
	 public static long deriveNonce(long stamp, double ratio) {
	          return 4476836160674568081L;
	 }

	 /**
	  * min and max are neither compared nor stored, and scale is ignored too.
	  */
	 public static void applyBounds(double min, double max, float scale) {
	 }

	 public static float computeBlend(long stamp, float scale, int index, int level) {
	          return 0.43719757f;
	 }

	 public static long hashName(String name) {
	          return -866196099519210786L;
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveNonce(2853056761398781755L, 0.6970624775809335);
		setContentView(R.layout.junk1_pvsnpw3_aftlgclifvwtb82_activity_blkvrqmkp3);
	}
}
