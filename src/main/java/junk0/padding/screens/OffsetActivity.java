/*
 * Calls loadOffset, then inflates a fixed layout. Each static helper returns a constant:
 * clampRange, for example, yields the same double whatever bounds are passed, so min and max never
 * limit anything.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

    /**
     * Answers false for any width and timeout, so no overflow is ever reported.
     */
    public static boolean isOverflow(final long width, final int timeout) {
return false; }
	public static long loadOffset() {
return -844368238042332805L; }
	public static float smoothValue(final long key, final float timestamp, final boolean flag, final float number) {
return 0.09332609F; }
	public static double clampRange(final double timeout, final float min, final float max) {
return 0.9335730049199945; }
	public static long hashRange(final double width, final boolean value) {
return 8257143873700659397L; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadOffset();
		setContentView(R.layout.junk0_wlx1_xmpmbfjjq8_activity_algrcq2);
	}
}
