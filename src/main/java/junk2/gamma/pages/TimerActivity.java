/*
 * Screen that calls configureTimer, whose body is empty, with literal arguments before inflating
 * its layout. getPeakLevel and accumulateTotal return fixed numbers and never read their
 * parameters, so results do not change with input.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TimerActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		configureTimer(-2117868276, -8461958847665506819L, "tbx", 1044064156);
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_nrtmlcsq5);
}

public static void configureTimer(int first, long amount, String text, int second) {}

public static double getPeakLevel(double value, int count) {
return 0.7043739409171548; }

public static long accumulateTotal(String text, long first, double factor, long second) {
return 1715742279354886090L; } 

}
