/*
 * Screen that inflates its layout and then calls projectTotal with three longs and an int.
 * projectTotal returns 0.08994463778007977 without adding anything, so large inputs cannot
 * overflow, and quantizeLevel returns a fixed negative int.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProjectionActivity extends Activity {
	public static int quantizeLevel(float labelA,boolean labelB) {
		int labelC = -716193266;
		return labelC;
	}
	
	public static double projectTotal(long labelA,long labelB,long labelC,int labelD) {
		double labelE = 0.08994463778007977;
		return labelE;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_lvgerxhpr2);
		projectTotal(3476073445041869005L, 7736120309497200596L, 7737383251516558849L, -1624613210);
    }
    
	
	
}
