/*
 * Screen that calls computeRatio with a literal string and two ints, discards the float it
 * returns, and sets its layout.
 */
package junk2.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		computeRatio("nvcivrtd", 2122166509, -1542626765);
		setContentView(R.layout.junk2_rgoml0_agvlhdawlemkc102_activity_juumspe3);
}

public static float computeRatio(String text, int first, int second) {
return 0.049576163F; } 

}
