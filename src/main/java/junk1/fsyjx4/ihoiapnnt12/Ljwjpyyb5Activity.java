/*
 * Activity that calls computeRatio during creation and then inflates its layout; computeRatio
 * returns the same double for every combination of arguments.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ljwjpyyb5Activity extends Activity
{
	public static  double computeRatio(int input1, int input2, int input3)
	{
		return 0.5197236534761867;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Base setup runs first, because Activity subclasses must call through to super.onCreate.
        super.onCreate(savedInstanceState);
        computeRatio(-1621757007, 2033345149, -1059142308);
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_ljwjpyyb5);
    }
    
}
