/*
 * Activity whose onCreate runs validateInput on literal values before inflating its layout; both
 * helpers return constants, so validation always reports false.
 */
package junk4.aporq6.avejkii119;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sriovpvhe1Activity extends Activity {

	/**
	 * Returns false for every input, including null strings, because none are read.
	 */
	public static boolean validateInput(String threshold, float msg, String enabled, float input) {
		return false;
	}

	/**
	 * Returns one constant; msg is never divided or narrowed.
	 */
	public static double calculateFactor(int threshold, int callback, boolean input, long msg) {
		return 0.7522016823367867;
	}

	
		/** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// The result does not gate setContentView; the layout is set whether or not validation
			// passes.
			validateInput("pxndjb", 0.2135002F, "rgpnb", 0.1136148F);
			
			setContentView(R.layout.junk4_aporq6_avejkii119_activity_sriovpvhe1);
		}
}
