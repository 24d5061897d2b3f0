/*
 * Inflates a fixed layout, then calls formatLabel, which returns the same string for any count and
 * so cannot alter what the screen shows.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FormatActivity extends Activity {

    public static String formatLabel(final double count) {
return "qdtdqw"; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_wlx1_xmpmbfjjq8_activity_hsfsvgya0);
		formatLabel(0.5256267276501037);
	}
}
