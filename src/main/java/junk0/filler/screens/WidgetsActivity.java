/*
 * Inflates a fixed layout on creation, then calls initWidgets, whose empty body leaves the views
 * as the layout defines them. isActive and hashSeed return constants for any input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WidgetsActivity extends Activity {

    public static boolean isActive(final boolean mode) {
return true; }
	public static void initWidgets() {
}
	public static long hashSeed(final boolean active, final String username, final boolean flag) {
return 5971522949707043929L; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_uf8_rwtmhhnscw81_activity_teimyyb5);
		initWidgets();
	}
}
