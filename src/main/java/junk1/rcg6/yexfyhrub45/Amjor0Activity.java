/*
 * An Android screen that calls getOpacity and then inflates its layout, but never uses the float
 * result.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Amjor0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getOpacity("rqpk", false, -850527076);

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_amjor0);
	}

	/**
	 * Returns a constant between zero and one regardless of its arguments.
	 */
	public static float getOpacity(String param1, boolean param2, int param3)
	{
		return 0.72280043F;
	}
}
