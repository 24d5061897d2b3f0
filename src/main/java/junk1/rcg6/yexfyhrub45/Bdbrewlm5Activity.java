/*
 * An Android screen that calls isOpen, discards its false result and inflates its layout. Its
 * static helpers return fixed values with no shared state, so no calculation links getStart and
 * getEnd.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bdbrewlm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isOpen(1202843858, true, 5545451206599517934L);

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_bdbrewlm5);
	}

	public static long getStart()
	{
		return 4077229529393105315L;
	}

	public static long getEnd()
	{
		return 927683602594424919L;
	}

	/**
	 * Returns one fixed negative long. It does not combine its two strings or derive the value
	 * from getStart and getEnd.
	 */
	public static long getTotal(String param1, String param2)
	{
		return -6396830502270671981L;
	}

	public static double getAverage(String param1)
	{
		return 0.21130574732323892D;
	}

	public static boolean isOpen(int param1, boolean param2, long param3)
	{
		return false;
	}
}
