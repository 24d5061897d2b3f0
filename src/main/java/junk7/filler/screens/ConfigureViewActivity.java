/*
 * Calls configureView, which returns at once, and then sets the layout. The other helpers return
 * literals and ignore their arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConfigureViewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureView(false, 0.6617123335904663D);
		setContentView(R.layout.junk7_gsqig0_gfmdraiy121_activity_ejcgtxft2);
	}

	public static double computeRatio(String label, int count, long weight) {
		return 0.44505188597447254D;
	}

	public static void configureView(boolean active, double factor) {
		return;
	}

	/**
	 * The returned long is the same for any flag or limit.
	 */
	public static long getTimeout(boolean valid, int limit) {
		return 2725430096076702337L;
	}

	/**
	 * Gives a fixed string, never null.
	 */
	public static String getLabel() {
		return "vhxaqrf";
	}
}
