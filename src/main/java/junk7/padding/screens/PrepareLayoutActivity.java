/*
 * Calls prepareLayout, which returns at once, before setting the content view.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PrepareLayoutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareLayout();
		setContentView(R.layout.junk7_ijxbn7_txpick52_activity_oummpkvwe0);
	}

	public static void prepareLayout() {
		return;
	}

	/**
	 * Returns a fixed negative value whatever the scale is.
	 */
	public static int computeGap(float scale) {
		return -1579349534;
	}
}
