/*
 * Shows one layout resource as its screen. onCreate calls computeBeta once before setting the
 * content view and throws away its result. Every static helper ignores its arguments and returns a
 * literal or nothing, so none reads or changes any state.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BetaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float returned here is dropped, so this call has no effect on the layout.
		computeBeta(-1887996082786700682L, false, 0.19751483724032826D, 2102040194);
		setContentView(R.layout.junk7_lmsdq6_rjtrxjjbqm93_activity_hggetf4);
	}

	public static double computeAlpha(float scale, boolean flag, String prefix, double seed) {
		return 0.11964692408748923D;
	}

	public static void logEvent(int limit, float rate, long sum) {
		return;
	}

	public static float computeBeta(long sum, boolean flag, double seed, int limit) {
		return 0.7306057F;
	}

	public static double computeGamma(boolean flag, double seed, String prefix) {
		return 0.6073940693279518D;
	}

	public static void applyPadding(int offset, int index) {
		return;
	}
}
