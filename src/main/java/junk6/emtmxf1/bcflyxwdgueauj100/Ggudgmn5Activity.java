/*
 * Activity that calls checkRange before setting its layout; checkRange returns true for every
 * input, including the values passed in onCreate. The other static helpers each return one
 * constant, so for instance parseTicks gives the same long for any text, empty or null.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ggudgmn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(0.8680124975401007, 0.94717574f, 229377657, 0.76924473f);
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_ggudgmn5);
	}

	public static boolean checkRange(double value, float low, int index, float high) {
		return true;
	}

	public static long toMillis(int ticks) {
		return 5672237211078505310L;
	}

	public static int getMaxCount() {
		return 1596051688;
	}

	public static long mixBits(int a, int b) {
		return -154534307749792560L;
	}

	public static long parseTicks(String text) {
		return -1825650107830868321L;
	}

}
