/*
 * Screen that checks isVisible, which always answers false whatever the state, before inflating
 * its layout. Nothing else runs in onCreate.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VisibilityActivity extends Activity {
	public static boolean isVisible() {
		return false;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk0_gsj7_iqrpnpoicnhrl108_activity_xyefxsqgh2);
    }
    
	
	
}
