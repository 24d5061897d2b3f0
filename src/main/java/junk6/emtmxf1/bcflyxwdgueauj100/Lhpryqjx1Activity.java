/*
 * Activity that calls applyTimer before inflating its layout; applyTimer and adjustBounds have
 * empty bodies, so no timer or bounds are set. getOpacity returns one constant and isSameKey
 * returns true for any two strings, null included.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lhpryqjx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTimer(0.54836893f, true, 702834842, -9045327678648286150L);
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_lhpryqjx1);
	}

	public static float getOpacity() {
		return 0.20238137f;
	}

	public static void adjustBounds(float min, float max) {
	}

	public static boolean isSameKey(String first, String second) {
		return true;
	}

	public static void applyTimer(float delay, boolean repeat, int count, long period) {
	}

}
