/*
 * Screen that calls isEmpty, discarding its result, then inflates its layout. Every helper returns
 * a constant: isEmpty and isLoading give false, isInRange gives true, and labelFor and tickCount
 * ignore their arguments.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EmptyCheckActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		isEmpty();
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_fgbufiw4);
}

public static String labelFor(float value, long amount) {
return "spcc"; }

public static boolean isLoading() {
return false; }
  

public static boolean isEmpty() {
return false; }

public static boolean isInRange(float value, long amount, int limit) {
return true; }

public static long tickCount(boolean flag, long amount, float value, double factor) {
return 1504331825642790626L; } 

}
