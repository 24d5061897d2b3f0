/*
 * Activity that shows one layout. On creation it calls buildLabel before setContentView, and its
 * static helpers return constants without reading their arguments.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ebqymv1Activity extends Activity
{
	public static  float scaleFactor(int input, float scale)
	{
		return 0.0010935664F;
	}
	public static  void prepare(){}
	public static  String buildLabel(int count, String input)
	{
		return "sqxpa";
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity subclasses must call super.onCreate before doing their own setup in this
        // method.
        super.onCreate(savedInstanceState);
        buildLabel(1538613346,"biop");
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_ebqymv1);
    }
    
}
