/*
 * Activity that sets its layout first and only then calls computeDelay; each static helper here
 * returns a constant and none depends on its parameters.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Meqva3Activity extends Activity
{
	public static  long computeDelay(long count, boolean mutable)
	{
		return 1301226109422469541L;
	}
	/**
	 * Returns true unconditionally and takes no input.
	 */
	public static  boolean isEnabled() {return true;}
	public static  int getLimit() {return 1194530763;}
	public static  double blendValues(double input1, double input2, double input3)
	{
		return 0.26915366792881357;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_meqva3);
        // This helper call comes after setContentView, but the order makes no visible difference
        // because the call touches no state.
        computeDelay(1221436521883301094L,false);
    }
    
}
