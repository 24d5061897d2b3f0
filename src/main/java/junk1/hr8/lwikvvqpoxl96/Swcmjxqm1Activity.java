/*
 * Activity that calls scoreChoice and then sets its layout; its five static helpers each return a
 * fixed number and read none of their parameters.
 */
package junk1.hr8.lwikvvqpoxl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swcmjxqm1Activity extends Activity
{
	public static  double sampleMean(int a, long b, float c)
	{
		return 0.22470667604596162;
	}
	/**
	 * Returns the same count for any string, null included, and for any double.
	 */
	public static  int countMatches(String s, double input2)
	{
		return 237169146;
	}
	public static  float ratioOf(long input1, long input2)
	{
		return 0.3251121F;
	}
	/**
	 * The output does not track the input: normalize(0.0) and normalize(100.0) both give
	 * 0.2931130338297666.
	 */
	public static  double normalize(double input)
	{
		return 0.2931130338297666;
	}
	public static  float scoreChoice(double input1, boolean input2, boolean input3)
	{
		return 0.8695717F;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreChoice(0.7418769605661, false, false);
        setContentView(R.layout.junk1_hr8_lwikvvqpoxl96_activity_swcmjxqm1);
    }

}
