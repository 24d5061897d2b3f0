/*
 * Activity that calls mapColor and then sets its layout; its five static helpers have fixed return
 * values and none reads its arguments.
 */
package junk1.hr8.lwikvvqpoxl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Juuunohdq2Activity extends Activity
{
	public static  double getRatio() {return 0.798596403727336;}
	/**
	 * Returns true whether useRatio is set or not.
	 */
	public static  boolean isVisible(boolean useRatio)
	{
		return true;
	}
	public static  long getDeadline() {return 6298424501485736935L;}
	/**
	 * Any ratio, such as the 0.33047616F passed from onCreate, maps to the same int.
	 */
	public static  int mapColor(float ratio)
	{
		return 444606945;
	}
	public static  long buildId(int unused, long input, String text)
	{
		return -5006002040845218547L;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mapColor(0.33047616F);
        setContentView(R.layout.junk1_hr8_lwikvvqpoxl96_activity_juuunohdq2);
    }
    
}
