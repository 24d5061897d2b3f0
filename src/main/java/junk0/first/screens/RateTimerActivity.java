/*
 * Screen that sets its layout and then passes a rate to applyRate. applyRate, clearBuffer and
 * updateTimer all have empty bodies, so no value is stored and the order of calls does not matter.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateTimerActivity extends Activity {
	public static void clearBuffer() {}
	
	public static void applyRate(float labelA) {}
	
	public static void updateTimer(long labelA,int labelB,long labelC,double labelD) {}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gsj7_iqrpnpoicnhrl108_activity_pjllhl0);
		applyRate(0.3940354F);
    }
    
	
	
}
