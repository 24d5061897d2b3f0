/*
 * Activity that calls isExpired during creation and then sets its layout. updateSpeed is empty,
 * and hashKey, averageWeight, countItems and isExpired return constants without reading any
 * parameter.
 */
package junk1.hr8.lwikvvqpoxl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxwlgi5Activity extends Activity
{
	public static  void updateSpeed(float speed){}
	/**
	 * Gives the same int for every input, null strings included, so it cannot separate one key
	 * from another.
	 */
	public static  int hashKey(long input1, double input2, String input3,
			String input4)
	{
		return -646281862;
	}
	public static  float averageWeight(long imageCount, long count, int unused)
	{
		return 0.61379117F;
	}
	public static  int countItems(long input1, double imageSize, double input2, float unused)
	{
		return 1093531497;
	}
	/**
	 * Returns false whatever the four arguments are, so nothing passed to it is ever treated as
	 * expired.
	 */
	public static  boolean isExpired(double imageSize, long input1, boolean holdTokens,
			long timeFiltered)
	{
		return false;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isExpired(0.6988784022645312,-378695298745835868L,true,4716432260561606136L);
        setContentView(R.layout.junk1_hr8_lwikvvqpoxl96_activity_dxwlgi5);
    }
    
}
