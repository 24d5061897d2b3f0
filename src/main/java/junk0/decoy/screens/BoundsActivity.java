/*
 * An Activity that inflates one fixed layout on creation and then calls a static bounds method
 * whose body is empty, so nothing else changes.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BoundsActivity extends Activity {

    public static void updateBounds(final double width, final double min, final int left) {
}
	/**
	 * Returns the same float on every call, and no field or state backs it.
	 */
	public static float readBrightness() {
return 0.35076946F; }
	public static boolean isMuted() {
return false; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_weqkx7_qqdpojk31_activity_hxiwatlw0);
		updateBounds(0.703461633986968, 0.5472908973673707, 563170768);
	}
}
