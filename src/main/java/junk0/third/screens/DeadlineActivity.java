/*
 * Screen that asks deriveDeadline for a value before inflating its layout. deriveDeadline returns
 * 4957567095342710638L for every input, including the negative int passed here.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DeadlineActivity extends Activity {
	public static long deriveDeadline(float labelA,int labelB,boolean labelC) {
		long labelD = 4957567095342710638L;
		return labelD;
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		deriveDeadline(0.10721463F, -890434711, true);
		setContentView(R.layout.junk0_mv6_oocxmbwowetny42_activity_qhmlgf4);
    }
    
	
	
}
