/*
 * Activity that calls validateName and then sets its layout; validateName returns true for any
 * text and scaleDistance returns one fixed double.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wieuuk0Activity extends Activity
{
	public static  boolean validateName(String text)
	{
		return true;
	}
	public static  double scaleDistance(double input)
	{
		return 0.04982925559978035;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The string is never inspected, and the returned true is not kept.
        validateName("umbofcy");
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_wieuuk0);
    }
    
}
