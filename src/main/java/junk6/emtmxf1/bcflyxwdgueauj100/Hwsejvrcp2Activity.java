/*
 * Activity that calls computeRatio with three longs and a float before inflating its layout.
 * computeRatio returns one fixed float and readStamp one fixed long, so neither value changes with
 * the strings or numbers given.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwsejvrcp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-5438133428901734745L, 0.5328679f, 2303581213168672702L, -464458411865369556L);
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_hwsejvrcp2);
	}

	public static float computeRatio(long a, float b, long c, long d) {
		return 0.34713978f;
	}

	public static long readStamp(String first, String second) {
		return 571797004722423847L;
	}

}
