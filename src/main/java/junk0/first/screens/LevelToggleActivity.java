/*
 * Screen that queries isEnabled, which always returns true, and then sets its layout. setLevel
 * accepts a level but keeps nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelToggleActivity extends Activity {
	public static void setLevel(int labelA) {}
	
	public static boolean isEnabled() {
		return true;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk0_gsj7_iqrpnpoicnhrl108_activity_twwpxk5);
    }
    
	
	
}
