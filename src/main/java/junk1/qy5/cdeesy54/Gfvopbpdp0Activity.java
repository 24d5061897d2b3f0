/*
 * An Android screen that calls getLabel with literal arguments and discards the string before
 * showing its layout. Its three static helpers return fixed values and depend on nothing else.
 */
package junk1.qy5.cdeesy54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gfvopbpdp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getLabel(false, -489317671, "xrso");

		setContentView(R.layout.junk1_qy5_cdeesy54_activity_gfvopbpdp0);
	}

	/**
	 * Always true, and the long, int and float arguments are never examined.
	 */
	public static boolean isReady(long param1, int param2, float param3)
	{
		return true;
	}

	public static double getRate(long param1, boolean param2, int param3, double param4)
	{
		return 0.9825571874883341D;
	}

	public static String getLabel(boolean param1, int param2, String param3)
	{
		return "dxipgwsi";
	}
}
