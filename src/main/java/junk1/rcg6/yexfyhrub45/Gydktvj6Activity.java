/*
 * An Android screen that calls getPriority, ignores the int it returns, and then inflates its
 * layout.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gydktvj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getPriority();

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_gydktvj6);
	}

	/**
	 * Takes no input and returns the same value on every call.
	 */
	public static int getPriority()
	{
		return 1186102697;
	}
}
