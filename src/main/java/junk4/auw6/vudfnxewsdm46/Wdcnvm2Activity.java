/*
 * Activity that calls isRunning with literal numbers before setting its layout; its four static
 * helpers read none of their arguments and keep no state.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdcnvm2Activity extends Activity {

	/**
	 * Returns false for every input, including a limit below seed, so a running state is never
	 * reported.
	 */
	public static boolean isRunning(double size, long seed, long limit, boolean index) {
		return false;
	}

	/**
	 * The body is empty; tag and text are not written anywhere.
	 */
	public static void writeRecord(long tag, String text) {
	}

	/**
	 * Returns false for any arguments.
	 */
	public static boolean isMuted(int callback, float id, boolean start, String threshold) {
		return false;
	}

	public static double getVolume() {
		return 0.6863631672336404;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Passes two extreme longs; nothing is computed from them, so no overflow can arise.
			Wdcnvm2Activity.isRunning(0.7879922186198183, 5550248920623956892L, -7324246618049221148L, true);
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_wdcnvm2);
		}
}
