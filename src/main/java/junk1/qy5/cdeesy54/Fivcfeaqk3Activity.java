/*
 * An Android screen that calls getAmount with fixed arguments, throws away the double it returns,
 * then inflates its layout. The other helpers are static, hold no state and return constants.
 */
package junk1.qy5.cdeesy54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fivcfeaqk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getAmount("xonbnlao", 0.9847338F);

		setContentView(R.layout.junk1_qy5_cdeesy54_activity_fivcfeaqk3);
	}

	public static double getAmount(String param1, float param2)
	{
		return 0.5425993442152561D;
	}

	public static int getSize(long param1, String param2, double param3)
	{
		return -396414920;
	}

	/**
	 * Returns false for every input, including null strings, because no parameter is read.
	 */
	public static boolean isValid(int param1, String param2, int param3, double param4)
	{
		return false;
	}

	public static float getScale()
	{
		return 0.025512338F;
	}
}
