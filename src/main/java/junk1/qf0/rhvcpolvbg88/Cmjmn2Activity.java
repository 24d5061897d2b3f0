/*
 * An Android screen that calls buildTitle, discards the string it returns, then inflates its
 * layout. Both static helpers return fixed strings whatever their arguments.
 */
package junk1.qf0.rhvcpolvbg88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cmjmn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The result is not stored, so this call does not change what the screen shows.
		buildTitle(347757131756474523L, 0.07146148447759992D, 0.88455224F);

		setContentView(R.layout.junk1_qf0_rhvcpolvbg88_activity_cmjmn2);
	}

	public static String formatLabel(boolean param1, boolean param2, String param3)
	{
		return "hkxwmedgx";
	}

	public static String buildTitle(long param1, double param2, float param3)
	{
		return "pykpiyty";
	}
}
