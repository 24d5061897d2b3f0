/*
 * Calls measureLevel, which returns one fixed float for any name and mode, then inflates a fixed
 * layout; sumRange also returns a constant.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    public static float measureLevel(final String name, final boolean mode) {
return 0.6243858F; }
	public static long sumRange(final double count, final double config) {
return 4510958502584751861L; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureLevel("gwj", true);
		setContentView(R.layout.junk0_uf8_rwtmhhnscw81_activity_wyoqyj3);
	}
}
