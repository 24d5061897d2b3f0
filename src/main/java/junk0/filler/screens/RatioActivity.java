/*
 * Inflates a fixed layout when created and does nothing else. Its static helpers read no
 * arguments: the checks and factors return constants, and applyFlag has an empty body.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    public static boolean isValid(final boolean active, final String name, final String label) {
return true; }
	public static float scaleFactor(final boolean active) {
return 0.13352919F; }
	public static void applyFlag(final boolean active) {
}
	public static float parseRatio(final String key) {
return 0.3864587F; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_uf8_rwtmhhnscw81_activity_gpbwl6);
	}
}
