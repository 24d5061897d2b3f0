/*
 * An Android screen that calls getWeight with false, ignores the result and inflates its layout.
 * Its five static helpers share no state, and each returns one fixed value of its declared type.
 */
package junk1.qf0.rhvcpolvbg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jygwfqwv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWeight(false);

		setContentView(R.layout.junk1_qf0_rhvcpolvbg88_activity_jygwfqwv4);
	}

	public static String getHost()
	{
		return "hftailjy";
	}

	public static int getPort(float param1, long param2, String param3, long param4)
	{
		return -720881807;
	}

	public static String getPath()
	{
		return "jqrsi";
	}

	public static double getWeight(boolean param1)
	{
		return 0.44535251373808094D;
	}

	/**
	 * Always returns false, because no field or argument stands behind it.
	 */
	public static boolean isEnabled()
	{
		return false;
	}
}
