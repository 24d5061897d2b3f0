/*
 * Screen that calls mixValues with fixed literals and drops the returned long before setting its
 * layout; mixValues returns the same constant for any arguments.
 */
package junk2.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MixActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		mixValues(0.21967489F, "srdrrj", 0.4530393F, 0.3586279945140335);
		setContentView(R.layout.junk2_rgoml0_agvlhdawlemkc102_activity_twstmukr0);
}

public static long mixValues(float first, java.lang.String text, float second, double weight) {
return -614782175418219689L; } 

}
