/*
 * An Android screen that calls getSuffix, discards its result, and inflates its layout. Both
 * static helpers return fixed values.
 */
package junk1.qy5.cdeesy54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxbcuxbc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSuffix("uuddbw", 0.9218934706703511D);

		setContentView(R.layout.junk1_qy5_cdeesy54_activity_qxbcuxbc2);
	}

	public static float getWidth(boolean param1, boolean param2, long param3)
	{
		return 0.27138656F;
	}

	/**
	 * Neither the string nor the double argument is read, so null is accepted and the result never
	 * changes.
	 */
	public static String getSuffix(String param1, double param2)
	{
		return "wlv";
	}
}
