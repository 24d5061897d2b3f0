/*
 * Screen that runs applyOptions before inflating its layout; applyOptions has an empty body, so
 * onCreate's only visible effect is setting the content view.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OptionsActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		applyOptions(false, 0.7815795F, "ittefgg", true);
		setContentView(R.layout.junk2_ouqysd1_wgnkxssvd30_activity_klbpl2);
}

public static void applyOptions(boolean first, float value, java.lang.String text, boolean second) {}

/**
 * Returns the same constant for any inputs.
 */
public static double measureRatio(int first, boolean flag, int second) {
return 0.8095746751061135; } 

}
