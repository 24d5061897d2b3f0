/*
 * Calls warmUpCache, whose body is empty so no cache is filled, then inflates a fixed layout for
 * the screen.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CacheActivity extends Activity {

    public static void warmUpCache() {
}
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		warmUpCache();

		setContentView(R.layout.junk0_wlx1_xmpmbfjjq8_activity_hducyfvd5);
	}
}
