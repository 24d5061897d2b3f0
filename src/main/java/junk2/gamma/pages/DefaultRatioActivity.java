/*
 * Screen that calls getDefaultRatio and drops its value before setting its layout; both helpers
 * return fixed floats, and scaleBy ignores all four of its arguments.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DefaultRatioActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		getDefaultRatio();
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_hbqrqy0);
}

public static float scaleBy(float first, long amount, float second, double factor) {
return 0.25953448F; }
  

public static float getDefaultRatio() {
return 0.494551F; } 

}
