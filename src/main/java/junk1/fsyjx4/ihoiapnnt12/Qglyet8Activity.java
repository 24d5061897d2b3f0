/*
 * Activity that calls makeToken and then inflates its own layout; pickIndex, estimateLevel,
 * isReady and makeToken each return a constant regardless of input.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qglyet8Activity extends Activity
{
	public static  int pickIndex(double input1, boolean input2)
	{
		return 796736191;
	}
	public static  float estimateLevel(int input1, double input2, int input3, int input4)
	{
		return 0.8220775F;
	}
	public static  boolean isReady() {return true;}
	/**
	 * The returned long is negative and identical on every call, so it cannot tell callers or
	 * inputs apart.
	 */
	public static  long makeToken(boolean input1, int input2)
	{
		return -4639339678463767195L;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        makeToken(true,-1123641488);
        // The layout is set once per creation, after base setup and the helper call.
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_qglyet8);
    }
    
}
