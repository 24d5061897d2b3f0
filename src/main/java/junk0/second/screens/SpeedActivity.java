/*
 * Screen that calls adjustSpeed before inflating its layout. adjustSpeed returns 0.38366324F
 * whatever speed it is given, so 0.026802361F is not scaled.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpeedActivity extends Activity {
	public static float adjustSpeed(float labelA) {
		float labelB = 0.38366324F;
		return labelB;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		adjustSpeed(0.026802361F);
		setContentView(R.layout.junk0_ipw1_owhbwyaf90_activity_jvqbk6);
    }
    
	
	
}
