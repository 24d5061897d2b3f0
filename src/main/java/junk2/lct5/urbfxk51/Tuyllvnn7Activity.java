/*
 * An Android activity that calls startTimer before setting its layout. startTimer has an empty
 * body, so no timer is started and its four arguments have no effect.
 */
package junk2.lct5.urbfxk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tuyllvnn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		startTimer(true, false, 4953124328293999599L, -3152026063093965419L);
		setContentView(R.layout.junk2_lct5_urbfxk51_activity_tuyllvnn7);
	}

	public static void startTimer(boolean markBtn, boolean mark, long totalWord, long throwOnAccess){
	}
}
