/*
 * Screen that calls selectMode with literal arguments, ignores the returned string and then
 * inflates its layout. Both helpers return fixed values that do not vary with their inputs.
 */
package junk2.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ModeSelectActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		selectMode(false, -1906135793, -571904531982129578L);
		setContentView(R.layout.junk2_rgoml0_agvlhdawlemkc102_activity_xvolfaiee4);
}

public static java.lang.String selectMode(boolean flag, int value, long amount) {
return "pwdfta"; }
  
 
public static long sumSamples(float first, String text, float second, boolean flag) {
return 6148538214707689978L; } 

}
