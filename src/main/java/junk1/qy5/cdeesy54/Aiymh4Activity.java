/*
 * An Android screen that calls getKind once, discards its string, and inflates its layout. The two
 * static helpers each return a constant.
 */
package junk1.qy5.cdeesy54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aiymh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getKind(false);

		setContentView(R.layout.junk1_qy5_cdeesy54_activity_aiymh4);
	}

	/**
	 * The same negative int comes back for every argument pair.
	 */
	public static int getIndex(double param1, long param2)
	{
		return -1271703233;
	}

	public static String getKind(boolean param1)
	{
		return "lli";
	}
}
