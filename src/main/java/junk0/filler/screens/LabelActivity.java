/*
 * Calls buildLabel with literal arguments, then inflates a fixed layout. Every static helper
 * returns a constant, so no result depends on the inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

	public static boolean isEnabled() {
    return false;
  }

  public static long calculateOffset(final int count, final float ratio) {
    return 2791445817249927825L;
  }

  /**
   * Returns the same string for any number, prefix, timestamp or seed, since none of them is read.
   */
  public static String buildLabel(final int number, final String prefix, final long timestamp, final long seed) {
    return "nltmm";
  }

  public static long measureScore(final String name1, final String name2, final double width) {
    return 2781794549936340709L;
  }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(-1824823704, "bqkftor", 7629379075820047932L, 4774882054681448832L);
		setContentView(R.layout.junk0_uf8_rwtmhhnscw81_activity_bfjdgjdv1);
	}
}
