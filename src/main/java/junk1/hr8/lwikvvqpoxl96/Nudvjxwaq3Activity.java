/*
 * Activity that calls deriveKey during creation and then sets its layout; reset is empty, and
 * deriveKey and sumCounts each return one constant whatever their inputs.
 */
package junk1.hr8.lwikvvqpoxl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nudvjxwaq3Activity extends Activity
{
	public static  void reset(){}
	/**
	 * Every set of arguments, including the one passed in onCreate, produces the same negative
	 * long.
	 */
	public static  long deriveKey(float kb, double input2, float input3, int count)
	{
		return -2414050266057735030L;
	}
	public static  int sumCounts(double conf, double input2, int input1, int input3)
	{
		return -929498302;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        deriveKey(0.31540138F,0.8800555892673824,0.86826783F,1526961335);
        setContentView(R.layout.junk1_hr8_lwikvvqpoxl96_activity_nudvjxwaq3);
    }
    
}
