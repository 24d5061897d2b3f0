/*
 * An Android screen that calls getSeed with literal values, drops the long it returns, then
 * inflates its layout. Five static helpers follow and share no state. Each returns a fixed value
 * of its declared type without reading its arguments.
 */
package junk1.rcg6.yexfyhrub45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Afaalfi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSeed(1027455961, 0.7165093F, 916406059);

		setContentView(R.layout.junk1_rcg6_yexfyhrub45_activity_afaalfi2);
	}

	public static float getAlpha(long param1, String param2, boolean param3)
	{
		return 0.3617159F;
	}

	/**
	 * Returns one fixed long, whatever int, float and int are passed.
	 */
	public static long getSeed(int param1, float param2, int param3)
	{
		return 4059136114083008337L;
	}

	public static float getBias(String param1, long param2, long param3)
	{
		return 0.036287844F;
	}

	public static int getRetries(double param1)
	{
		return 893782979;
	}

	public static boolean isVisible(boolean param1, String param2, int param3)
	{
		return false;
	}
}
