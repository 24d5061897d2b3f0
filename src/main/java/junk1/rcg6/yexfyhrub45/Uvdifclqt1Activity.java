/*
 * An Android screen that calls getSummary with literal arguments, discards the string, and
 * inflates its layout.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uvdifclqt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSummary("penmysvl", -7768566086947051312L, "qaehbt", true);

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_uvdifclqt1);
	}

	/**
	 * Returns one fixed string, and none of the four arguments shape it.
	 */
	public static String getSummary(String param1, long param2, String param3, boolean param4)
	{
		return "dplyo";
	}
}
