/*
 * An Android screen that calls recordEvent before inflating its layout. Of its four static
 * helpers, two are void and return at once, and two return fixed floats whatever arguments they
 * are given.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbtxdlc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		recordEvent(0.8527220807731408D, false, "fmq");

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_nbtxdlc8);
	}

	/**
	 * Returns immediately and stores nothing, so calling it before setContentView has no effect on
	 * the screen.
	 */
	public static void recordEvent(double param1, boolean param2, String param3)
	{

	}

	public static float getDistance(long param1, String param2, long param3)
	{
		return 0.99239516F;
	}

	public static float getTolerance(float param1, String param2, double param3, float param4)
	{
		return 0.68329906F;
	}

	public static void sendMessage(long param1, String param2)
	{

	}
}
