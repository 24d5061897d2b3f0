/*
 * Screen whose onCreate only inflates its layout. Its helpers return fixed values regardless of
 * inputs; matchesPattern answers true for every value, scale, text and count.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PatternActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_iqxonqx1);
}

public static float weightOf(int value, String text) {
return 0.19821918F; }


public static long deriveCount(int first, boolean flag, int second) {
return 1442318655349260186L; }

public static double getCurve(float value) {
return 0.15895236530510737; }

public static boolean matchesPattern(double value, float scale, String text, int count) {
return true; } 

}
