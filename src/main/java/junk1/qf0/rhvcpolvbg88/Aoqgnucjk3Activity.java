/*
 * An Android screen that only inflates its own layout when created. Its static helpers take no
 * part in that: each returns the same fixed value, or nothing, whatever arguments it gets.
 */
package junk1.qf0.rhvcpolvbg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aoqgnucjk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_qf0_rhvcpolvbg88_activity_aoqgnucjk3);
	}

	public static void ignoreInput(double param1, float param2, boolean param3)
	{

	}

	/**
	 * Returns one fixed int, and none of its four arguments affect it.
	 */
	public static int getLimit(int param1, double param2, int param3, boolean param4)
	{
		return 2126162648;
	}

	public static long getTimestamp()
	{
		return -5184797395922494158L;
	}

	public static int getOffset(int param1, String param2, String param3, long param4)
	{
		return 1654832495;
	}
}
