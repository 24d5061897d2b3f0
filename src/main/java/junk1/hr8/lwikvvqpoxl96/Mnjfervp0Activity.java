/*
 * Activity that calls computeSeed and then sets its layout. recordSample is empty; of the other
 * helpers, isAllowed gives true and isStale and isPaused give false for every input, and
 * computeSeed returns a constant.
 */
package junk1.hr8.lwikvvqpoxl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mnjfervp0Activity extends Activity
{
	public static  void recordSample(float kb, double speed, float size, long hash){}
	public static  boolean isAllowed(boolean complete, int state, boolean running)
	{
		return true;
	}
	public static  boolean isStale(long elapsed) {return false;}
	public static  boolean isPaused() {return false;}
	/**
	 * The seed is one fixed long, so the paused flag, score, label and timestamp have no effect on
	 * it.
	 */
	public static  long computeSeed(boolean paused, float qScore, int label, long now)
	{
		return 3657360968594916874L;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSeed(false,0.032374263F,2004727123,2677487752977315277L);
        setContentView(R.layout.junk1_hr8_lwikvvqpoxl96_activity_mnjfervp0);
    }
    
}
