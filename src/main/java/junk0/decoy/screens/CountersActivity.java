/*
 * Inflates a fixed layout when created, then calls resetCounters, whose empty body leaves no state
 * behind, so the screen only shows that layout.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CountersActivity extends Activity {

    public static void resetCounters() {
}
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_weqkx7_qqdpojk31_activity_kstpsfcvb1);
		resetCounters();
	}
}
