/*
 * Screen that calls countItems with literal arguments, drops the int it returns, and inflates its
 * layout.
 */
package junk2.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemCountActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		countItems(true, "blnti", 1118990688);
		setContentView(R.layout.junk2_thskip3_xrlqyrfgrb62_activity_nbgxcx2);
}

/**
 * Returns the same int for any flag, text or value.
 */
public static int countItems(boolean flag, String text, int value) {
return 98035349; } 

}
