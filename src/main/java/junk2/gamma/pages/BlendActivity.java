/*
 * Screen that calls blendLevel with literal arguments, discards the float result and then sets its
 * layout; blendLevel returns one constant whatever it is passed.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlendActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		blendLevel(0.7223419905847818, 0.8972953F, 5444731980186264704L, "bkylxxbbdh");
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_pravwb6);
}

public static float blendLevel(double value, float weight, long amount, String text) {
return 0.7812405F; } 

}
