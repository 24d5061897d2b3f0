/*
 * Activity that calls readScore, whose result is not kept, and then sets its layout; the four
 * static helpers return fixed values and read none of their parameters.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mipav7Activity extends Activity
{
	/**
	 * Yields true for any floats and any string, null included.
	 */
	public static  boolean checkRange(float input1, String input2, float input3)
	{
		return true;
	}
	public static  float parseRate(String counter) {return 0.09359145F;}
	public static  double measureWeight(long input1, int input2)
	{
		return 0.7954520997605293;
	}
	public static  float readScore(String value)
	{
		return 0.72322136F;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // readScore returns the same float for any string, so the literal passed here changes
        // nothing.
        readScore("khaj");
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_mipav7);
    }
    
}
