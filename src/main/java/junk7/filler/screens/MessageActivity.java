/*
 * Shows one layout after calling buildMessage, whose returned string is discarded.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(0.8726780071048862D, "ope", 0.058626592F, "ukgcs");
		setContentView(R.layout.junk7_gsqig0_gfmdraiy121_activity_hsrhlfpqf1);
	}

	/**
	 * Returns a fixed string that none of the four arguments changes, including a null prefix.
	 */
	public static String buildMessage(double factor, String prefix, float scale, String unused) {
		return "pchtfrlhn";
	}

	public static double getWeight() {
		return 0.48530184402163123D;
	}

	/**
	 * The body is empty, so the code and message are never displayed.
	 */
	public static void showMessage(int code, String message) {
	}
}
