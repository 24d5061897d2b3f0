/*
 * Calls isSupported, which answers true for any id, then inflates a fixed layout; no state is read
 * or kept between calls.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SupportActivity extends Activity {

    public static boolean isSupported(final int id) {
return true; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isSupported(1203901409);
		setContentView(R.layout.junk0_weqkx7_qqdpojk31_activity_ixkkqu4);
	}
}
