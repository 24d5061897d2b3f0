/*
 * An Android screen that calls getDensity with a literal int and string, discards the float, and
 * inflates its layout. Its five static helpers read none of their parameters, and each returns a
 * fixed value.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nbefs7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getDensity(1901556832, "gakgy");

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_nbefs7);
	}

	public static double getChance(long param1, boolean param2, int param3, boolean param4)
	{
		return 0.10876817534484051D;
	}

	public static float getDensity(int param1, String param2)
	{
		return 0.18395996F;
	}

	public static String getNote()
	{
		return "lsrsgkkoh";
	}

	/**
	 * Returns a fixed long for any string passed, including null, because no parsing or time
	 * lookup happens.
	 */
	public static long getOffsetMillis(String param1)
	{
		return 5711975541624685375L;
	}

	public static long getDuration(double param1, float param2, String param3)
	{
		return 5462059524518718493L;
	}
}
