/*
 * Screen that calls stampRecord before inflating its layout. Each helper returns a constant:
 * stampRecord a fixed long, baseOffset, sampleRate and scaleTotal fixed doubles, and tagFor the
 * same string for any number, so no record or rate is derived.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RecordStampActivity extends Activity {
	public static double baseOffset() {
		double labelA = 0.8001602410272358;
		return labelA;
	}
	
	public static double sampleRate(long labelA,float labelB) {
		double labelC = 0.15523598887502743;
		return labelC;
	}
	
	public static double scaleTotal(long labelA,int labelB,int labelC) {
		double labelD = 0.7772648819516149;
		return labelD;
	}
	
	public static long stampRecord(int labelA,float labelB,String labelC,boolean labelD) {
		long labelE = 8334512128339469448L;
		return labelE;
	}
	
	public static String tagFor(double labelA) {
		return "nfpnymgmu";
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// No stamp is built from these arguments; the returned long is 8334512128339469448L.
		stampRecord(268576524, 0.9841516F, "tphcea", true);
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_hpndllff7);
    }
    
	
	
}
