/*
 * Calls computeTotal, which returns one fixed long for any timestamp, then inflates a fixed
 * layout; the screen keeps no state of its own.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TotalActivity extends Activity {

    public static long computeTotal(final double timestamp) {
return 5813162708570955494L; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeTotal(0.3833736888566974);
		setContentView(R.layout.junk0_weqkx7_qqdpojk31_activity_reeafh3);
	}
}
