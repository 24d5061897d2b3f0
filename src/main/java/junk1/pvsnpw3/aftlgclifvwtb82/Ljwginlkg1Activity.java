/*
 * An Activity that calls readTag and then inflates its layout. The three static helpers each
 * return a constant.
 */
package junk1.pvsnpw3.aftlgclifvwtb82;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ljwginlkg1Activity extends Activity {
	 public static long readDuration() {
	          return -3158747651404616041L;
	 }

	 /**
	  * index and stamp do not affect the result, so equal and unequal inputs hash to the same
	  * value.
	  */
	 public static long computeHash(int index, long stamp) {
	          return 8148551256122437942L;
	 }

	 public static String readTag() {
	          return "gln";
	 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTag();
		setContentView(R.layout.junk1_pvsnpw3_aftlgclifvwtb82_activity_ljwginlkg1);
	}
}
