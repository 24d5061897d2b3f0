/*
 * Activity that calls makeTitle, which returns a fixed string, and then sets its layout; the
 * returned title is not applied to the screen.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wihlnfvi4Activity extends Activity
{
	public static  String makeTitle()
	{
		return "quxfabmu";
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        makeTitle();
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_wihlnfvi4);
    }
    
}
