/*
 * Screen that calls blendValue and then inflates its layout. blendValue returns 0.921804F without
 * reading its four inputs, countRetries returns a fixed count, and flushQueue holds no queue and
 * has an empty body.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlendQueueActivity extends Activity {
	public static void flushQueue(long labelA) {}
	
	public static float blendValue(int labelA,long labelB,int labelC,float labelD) {
		float labelE = 0.921804F;
		return labelE;
	}
	
	public static int countRetries() {
		int labelA = 379505619;
		return labelA;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		blendValue(157268279, -3097961850027773774L, -1514967669, 0.64646286F);
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_jafea5);
    }
    
	
	
}
