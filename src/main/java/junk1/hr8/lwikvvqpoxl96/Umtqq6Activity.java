/*
 * Activity that calls clampValue and then sets its layout; clampValue, formatName, getStamp and
 * getCode each return a fixed value.
 */
package junk1.hr8.lwikvvqpoxl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Umtqq6Activity extends Activity
{
	/**
	 * The result does not depend on value: passing 0.19356340129170035, as onCreate does, yields
	 * 0.9607647849255595, and so does any other input.
	 */
	public static  double clampValue(double value){
		return 0.9607647849255595;
	}
	public static  String formatName(boolean popup, double value, double a)
	{
		return "vxgterhbe";
	}
	public static  long getStamp(int value)
	{
		return -2002821068384732976L;
	}
	public static  String getCode()
	{
		return "bffkcnl";
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        clampValue(0.19356340129170035);
        setContentView(R.layout.junk1_hr8_lwikvvqpoxl96_activity_umtqq6);
    }
    
}
