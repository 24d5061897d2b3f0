/*
 * Shows one layout after calling getMaxRetries, whose fixed int result is discarded.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MaxRetriesActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMaxRetries();
		setContentView(R.layout.junk7_ijxbn7_txpick52_activity_kofqcwij1);
	}

	/**
	 * Returns a constant, and nothing here counts retries.
	 */
	public static int getMaxRetries() {
		return 724294760;
	}
}
