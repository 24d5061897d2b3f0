/*
 * An Android screen that calls getDelay, drops the returned value, and then inflates its layout.
 */
package junk1.qf0.rhvcpolvbg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Huxynkew0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getDelay(6573955681986235633L, 0.7090039673205993D);

		setContentView(R.layout.junk1_qf0_rhvcpolvbg88_activity_huxynkew0);
	}

	/**
	 * Returns the same negative long for every input, and neither argument is read.
	 */
	public static long getDelay(long param1, double param2)
	{
		return -3963744776018224644L;
	}
}
