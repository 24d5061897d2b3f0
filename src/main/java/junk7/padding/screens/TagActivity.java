/*
 * Shows one layout after calling buildTag, whose returned string is discarded.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(false, 0.074230015F, 4657729139660895085L, 0.08587539F);
		setContentView(R.layout.junk7_ijxbn7_txpick52_activity_hxeafialf5);
	}

	/**
	 * Returns at once, so nothing is shown, and a null prefix is accepted.
	 */
	public static void showNotice(double seed, String prefix) {
		return;
	}

	public static String buildTag(boolean flag, float scale, long base, float offset) {
		return "tydsbxi";
	}

	/**
	 * Returns the same long for every seed.
	 */
	public static long computeHeight(double seed) {
		return 1651048374553513148L;
	}
}
