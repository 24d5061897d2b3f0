/*
 * Activity whose onCreate calls computeTimeout and then sets its layout. applyOffset and logEvent
 * have empty bodies, and computeTimeout returns one fixed long whatever count it gets.
 */
package junk1.fsyjx4.ihoiapnnt12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbxmlqqqu6Activity extends Activity
{
	public static  void applyOffset(boolean mutable, double offset){}
	public static  void logEvent(long count, String eventId){}
	public static  long computeTimeout(int count)
	{
		return 3197465261043315580L;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeTimeout(-380151014);
        // The layout is attached after the helper call, and nothing the helper returns affects the
        // view.
        setContentView(R.layout.junk1_fsyjx4_ihoiapnnt12_activity_mbxmlqqqu6);
    }
    
}
