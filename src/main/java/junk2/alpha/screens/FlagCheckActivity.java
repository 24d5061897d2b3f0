/*
 * Screen that, on creation, calls a static check and discards its result, then shows its layout;
 * every static method here returns a fixed value and ignores its arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FlagCheckActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		checkFlags(true, true);
		setContentView(R.layout.junk2_ouqysd1_wgnkxssvd30_activity_dlble0);
}

public static int computeSeed(float ratio, String text, int count) {
return 1789812185; }

public static boolean checkFlags(boolean first, boolean second) {
return false; }

public static boolean isEnabled(int value) {
return false; } 

}
