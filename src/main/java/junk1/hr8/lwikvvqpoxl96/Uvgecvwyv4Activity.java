/*
 * Activity that calls flushBuffer and then sets its layout; flushBuffer has an empty body, and
 * weighScore, mixBits and getThreshold return constants.
 */
package junk1.hr8.lwikvvqpoxl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uvgecvwyv4Activity extends Activity
{
	public static  double weighScore(int input1, double input2, boolean input3)
	{
		return 0.10817518372679846;
	}
	/**
	 * No bits of input1 or input3 reach the result, and every call yields the same negative long.
	 */
	public static  long mixBits(long input1, float input2, long input3)
	{
		return -402216367395746761L;
	}
	public static  void flushBuffer(long input1, float input2, double input3){}
	public static  float getThreshold()
	{
		return 0.29141748F;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // flushBuffer does nothing, so this call leaves no state behind for the layout or for
        // later callbacks.
        flushBuffer(-6830719453917924806L,0.7513285F,0.6986868189574061);
        setContentView(R.layout.junk1_hr8_lwikvvqpoxl96_activity_uvgecvwyv4);
    }
    
}
