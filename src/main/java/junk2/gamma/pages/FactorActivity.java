/*
 * Screen that calls computeFactor with literal arguments and ignores the double it returns before
 * setting its layout. All three helpers return fixed values, and none reads its parameters.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FactorActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		computeFactor(0.5181959718933297, false, 1337446278);
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_xwtxou8);
}

public static long getBaseTime() {
return -771044129657738013L; } 

public static double computeFactor(double value, boolean flag, int count) {
return 0.3953708703923354; }
  

public static float getThreshold(float value, int count, boolean flag) {
return 0.58724946F; } 

}
