/*
 * Activity that computes scoreLevel from literal arguments and then inflates its layout; both
 * helpers are constant and stateless.
 */
package junk4.auw6.vudfnxewsdm46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxtcjli1Activity extends Activity {

	/**
	 * Returns one fixed double and takes no input.
	 */
	public static double getDensity() {
		return 0.09841939203367678;
	}

	/**
	 * The result is identical for any tag, msg or part, including a null msg.
	 */
	public static double scoreLevel(float tag, String msg, boolean part) {
		return 0.7323147127811802;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// Its value does not reach setContentView.
			Vxtcjli1Activity.scoreLevel(0.7749156F, "ksyyfbywvk", true);
			
			setContentView(R.layout.junk4_auw6_vudfnxewsdm46_activity_vxtcjli1);
		}
}
