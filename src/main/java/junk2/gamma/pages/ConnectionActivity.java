/*
 * Screen that calls isConnected, which always returns false, ignores the answer, and then inflates
 * its layout.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConnectionActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		isConnected();
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_bdrmtdjlx3);
}

public static boolean isConnected() {
return false; } 

}
