/*
 * An Android screen that calls getHeight, drops the float, and inflates its layout. The class has
 * no fields, so its static helpers share nothing between calls, and each non-void one returns a
 * constant.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Djohdhppc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getHeight(-76961290241050931L, true);

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_djohdhppc4);
	}

	public static float getHeight(long param1, boolean param2)
	{
		return 0.9528724F;
	}

	public static float getDepth()
	{
		return 0.3326512F;
	}

	public static float getSpeed(boolean param1, float param2)
	{
		return 0.4814018F;
	}

	/**
	 * Returns the same int for any four arguments, whatever their signs or sizes.
	 */
	public static int getCapacity(float param1, float param2, long param3, float param4)
	{
		return 906373239;
	}

	public static void resetState(float param1, double param2, int param3, boolean param4)
	{

	}
}
