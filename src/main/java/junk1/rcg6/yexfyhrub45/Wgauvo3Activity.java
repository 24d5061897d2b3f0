/*
 * An Android screen that calls getMultiplier, ignores the double, and inflates its layout.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgauvo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getMultiplier(1602961995937116461L);

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_wgauvo3);
	}

	/**
	 * Returns a constant double, and the long argument has no effect on it.
	 */
	public static double getMultiplier(long param1)
	{
		return 0.5299688401030929D;
	}
}
