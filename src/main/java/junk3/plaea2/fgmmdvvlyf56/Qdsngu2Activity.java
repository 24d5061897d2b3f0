/*
 * Sets its layout first and then calls getThreshold. All static helpers return constants and
 * ignore arguments, so the post-layout call changes nothing.
 */
package junk3.plaea2.fgmmdvvlyf56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdsngu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_plaea2_fgmmdvvlyf56_activity_qdsngu2);

		getThreshold();
	}

	public static boolean isValid(String valueA, float valueB, double valueC) {
		return false;
	}

	/**
	 * Returns the same negative long on every call.
	 */
	public static long getTimeout() {
		return -8063256409856923915L;
	}

	public static float getThreshold() {
		return 0.18906021F;
	}

	/**
	 * Fixed count, independent of the string and double.
	 */
	public static int countMatches(String valueA, double valueB) {
		return 2142961861;
	}

}
