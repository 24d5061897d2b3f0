/*
 * Presents one screen: onCreate calls isExpired with a fixed long, then sets its layout. Each
 * static helper returns a constant regardless of input, so results never depend on arguments.
 */
package junk3.ose6.boqgcedpvarxa79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ueakj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isExpired(2382410191169200491L);

		setContentView(R.layout.junk3_ose6_boqgcedpvarxa79_activity_ueakj3);
	}

	public static double estimateDelay(long valueA, int valueB, boolean valueC, long valueD) {
		return 0.38666980481739055;
	}

	/**
	 * Returns false for every timestamp-like long passed in, including zero or negative values.
	 */
	public static boolean isExpired(long valueA) {
		return false;
	}

	public static String buildTag(float valueA, int valueB, boolean valueC, int valueD) {
		return "sriva";
	}

}
