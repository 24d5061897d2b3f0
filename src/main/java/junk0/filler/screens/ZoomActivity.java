/*
 * Calls applyZoom before inflating a fixed layout; applyZoom has an empty body, so the scale
 * passed changes no view. The other helpers return constants or do nothing, and none share state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ZoomActivity extends Activity {

    public static boolean isReady(final long timestamp, final long offset) {
return false; }
	public static void configureItem(final String key, final boolean first, final float ratio) {
}
	public static String formatValue(final float left, final float right, final int timeout, final boolean on) {
return "fntxe"; }
	public static void applyZoom(final float scale) {
}
	public static long computeDelay(final float scale) {
return -7969386915870807771L; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyZoom(0.99475855F);

		setContentView(R.layout.junk0_uf8_rwtmhhnscw81_activity_pxqrl4);
	}
}
