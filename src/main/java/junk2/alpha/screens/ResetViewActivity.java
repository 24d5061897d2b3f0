/*
 * Screen that calls resetView, whose body is empty, and then sets its layout, so creation only
 * inflates the view.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetViewActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		resetView();
		setContentView(R.layout.junk2_ouqysd1_wgnkxssvd30_activity_uywmgn4);
}

public static void resetView() {}

public static void applyTint(float first, float second, float third) {} 

}
