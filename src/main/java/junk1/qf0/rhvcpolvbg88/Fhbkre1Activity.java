/*
 * An Android screen that, after the superclass setup, calls getTag and discards the result before
 * inflating its layout. Each static helper returns a constant and reads none of its parameters.
 */
package junk1.qf0.rhvcpolvbg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fhbkre1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getTag reads and writes no state, so moving this call after setContentView would change
		// nothing.
		getTag(-6775389296652335095L);

		setContentView(R.layout.junk1_qf0_rhvcpolvbg88_activity_fhbkre1);
	}

	public static float getRatio(long param1, String param2, long param3, double param4)
	{
		return 0.98544544F;
	}

	public static double getFactor()
	{
		return 0.16660135029915013D;
	}

	public static String getTag(long param1)
	{
		return "xynotmlnk";
	}

	public static String getMessage(long param1, double param2, int param3, String param4)
	{
		return "tucqlseu";
	}
}
