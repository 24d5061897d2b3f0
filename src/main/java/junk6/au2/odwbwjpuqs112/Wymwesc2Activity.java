/*
 * Activity that calls computeLevel before inflating its layout. computeLevel returns one fixed
 * float for any inputs, and isReady returns true for every deadline, count and delay, so neither
 * depends on time.
 */
package junk6.au2.odwbwjpuqs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wymwesc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(0.37376149361496647, 0.5943217f, 0.2534101973139514, -4996290507133118903L);
		setContentView(R.layout.junk6_au2_odwbwjpuqs112_activity_wymwesc2);
	}

	public static float computeLevel(double a, float b, double c, long d) {
		return 0.94677746f;
	}

	public static boolean isReady(long deadline, int count, long delay) {
		return true;
	}

}
