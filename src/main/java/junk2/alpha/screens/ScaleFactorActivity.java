/*
 * Screen that calls getScaleFactor and ignores the result before inflating its layout. Each static
 * helper returns one fixed constant, so outputs never depend on the text, numbers or flag passed
 * in.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleFactorActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		getScaleFactor();
		setContentView(R.layout.junk2_ouqysd1_wgnkxssvd30_activity_fxvjpwq1);
}

public static long parseTimestamp(String text) {
return 6045697962687926701L; }

public static String buildLabel(float value, String text) {
return "ejjsc"; }

public static long computeOffset(double start, double end, String text, float scale) {
return -6430706837829759357L; }

public static double getScaleFactor() {
return 0.9413078549911189; }

public static String describeState(boolean state) {
return "xsigxhn"; } 

}
