/*
 * Screen that inflates its layout and afterwards calls ratioOf with two long literals, ignoring
 * the float it returns. Each helper returns a constant, so describeMode, readOffset and
 * getSeedValue give the same result for any arguments.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedValueActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_rjmipw7);
		ratioOf(5685547322754128542L, -6389294095049179770L);
}

public static String describeMode(boolean flag, String text, float value, long amount) {
return "liae"; } 

public static long readOffset(long amount, float value, String text, boolean flag) {
return -2566061755859235114L; } 

public static long getSeedValue(int value) {
return 4831630598217836517L; } 

public static float ratioOf(long first, long second) {
return 0.4234236F; } 

}
