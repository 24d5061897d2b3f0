/*
 * Activity that only inflates its layout on creation; each of its five static helpers returns a
 * literal or has an empty body.
 */
package junk4.btnuxs2.nticbpqpaxhkd18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmqttrwrp1Activity extends Activity {

	/**
	 * Returns a fixed negative int, as getLevel does.
	 */
	public static int getScore() {
		return -1531687621;
	}

	public static int getLevel() {
		return -921906351;
	}

	/**
	 * Returns the same double for any seed, limit or size, including a null size.
	 */
	public static double computeRank(long seed, boolean limit, String size) {
		return 0.7180570280502265;
	}

	/**
	 * Returns one fixed string whatever the inputs.
	 */
	public static String buildHandle(String first, String seed, double max) {
		return "kykbiwl";
	}

	/**
	 * The body is empty, so no defaults are loaded.
	 */
	public static void loadDefaults() {
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.junk4_btnuxs2_nticbpqpaxhkd18_activity_fmqttrwrp1);
		}
}
