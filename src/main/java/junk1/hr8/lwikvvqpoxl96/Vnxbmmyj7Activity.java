/*
 * Activity that calls describeState, which returns a fixed string regardless of its four
 * arguments, and then sets its layout.
 */
package junk1.hr8.lwikvvqpoxl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnxbmmyj7Activity extends Activity
{
	public static  String describeState(float input1, boolean input2, float input3,
			long input4)
	{
		return "hfseet";
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned description is not stored or shown anywhere on this screen.
        describeState(0.7632599F,true,0.27201903F,1876377539303506062L);
        setContentView(R.layout.junk1_hr8_lwikvvqpoxl96_activity_vnxbmmyj7);
    }
    
}
