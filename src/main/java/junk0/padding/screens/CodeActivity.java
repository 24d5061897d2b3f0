/*
 * Calls mapCode, which returns one fixed int for any input, then inflates a fixed layout; the
 * screen holds no state between calls.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {

    public static int mapCode(final int right) {
return 959610603; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mapCode(-1326288088);
		setContentView(R.layout.junk0_wlx1_xmpmbfjjq8_activity_emoice4);
	}
}
