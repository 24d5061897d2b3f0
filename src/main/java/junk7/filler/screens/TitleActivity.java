/*
 * Shows one layout after calling buildTitle and discarding the returned string. Every helper
 * returns a literal and leaves its parameters unread.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(0.41622365F);
		setContentView(R.layout.junk7_gsqig0_gfmdraiy121_activity_yxlej6);
	}

	public static float computeScale(String unused) {
		return 0.9016021F;
	}

	/**
	 * A null value string is accepted, since it is never read.
	 */
	public static double computeMargin(double seed, String value) {
		return 0.10700248853626493D;
	}

	/**
	 * Always false.
	 */
	public static boolean isVisible() {
		return false;
	}

	public static String buildTitle(float scale) {
		return "ians";
	}

	public static String buildLabel(int limit, float rate, boolean flag, float scale) {
		return "mvrghe";
	}
}
