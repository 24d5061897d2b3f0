/*
 * Activity that calls resetState, an empty method, and then sets its layout. The other helpers
 * return constants, and both boolean checks give false for any input.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uyhqygs2Activity extends Activity
{
	public static  boolean isInBounds(double width, double height, float ratio)
	{
		return false;
	}
	/**
	 * Returns false for every maxAttempts and index, so a loop gated on it never repeats.
	 */
	public static  boolean shouldRetry(long maxAttempts, int index)
	{
		return false;
	}
	public static  long sumSamples(float input1, float input2, float input3)
	{
		return -7350170307815381888L;
	}
	public static  void resetState(long input1, float input2, double input3){}
	public static  float getOpacity()
	{
		return 0.31583256F;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // resetState has an empty body, so this call changes no state before the layout is set.
        resetState(4277360036497828475L,0.026954174F,0.14330221505282648);
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_uyhqygs2);
    }
    
}
