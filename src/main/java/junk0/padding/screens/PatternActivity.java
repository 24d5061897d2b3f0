/*
 * Inflates a fixed layout, then calls matchesPattern, which answers true for any key, username and
 * limit. countMatches and isAllowed likewise return constants, so no input changes any result.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PatternActivity extends Activity {

    public static int countMatches(final int width, final float size, final String number) {
return 1055649924; }
	public static boolean isAllowed(final int value, final boolean timestamp, final int number) {
return false; }
	public static boolean matchesPattern(final String key, final String username, final double limit) {
return true; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_wlx1_xmpmbfjjq8_activity_mfxfr1);
		matchesPattern("csdrvpbyd", "xiptevv", 0.16130217400631053);
	}
}
