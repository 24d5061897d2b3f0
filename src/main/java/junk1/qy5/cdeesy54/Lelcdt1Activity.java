/*
 * An Android screen that inflates its layout and only afterwards calls isActive, whose false
 * result is not used. The other static helpers each return one constant regardless of input.
 */
package junk1.qy5.cdeesy54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lelcdt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_qy5_cdeesy54_activity_lelcdt1);
		// Because it runs after setContentView, this call cannot affect the layout, and it reads
		// no view or field either.
		isActive(-2620330202166819997L);
	}

	public static long getStamp()
	{
		return 2016929201995078175L;
	}

	public static int getCode(float param1, boolean param2)
	{
		return 1463508715;
	}

	public static double getLevel(String param1, double param2)
	{
		return 0.9859647767058766D;
	}

	public static long getMask(float param1, float param2, int param3)
	{
		return 1430770443542717299L;
	}

	public static boolean isActive(long param1)
	{
		return false;
	}
}
