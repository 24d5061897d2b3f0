/*
 * Screen whose onCreate only inflates its layout; refreshData has an empty body and getStartTime
 * always returns the same constant.
 */
package junk2.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RefreshActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.junk2_rgoml0_agvlhdawlemkc102_activity_imfkl1);
}

public static long getStartTime() {
return -1350853121327068866L; }

public static void refreshData() {} 

}
