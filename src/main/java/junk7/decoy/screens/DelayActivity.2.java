package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/**
 * Screen that only inflates its layout; getDelay is not called on create.
 */
public class DelayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lmsdq6_rjtrxjjbqm93_activity_jxwlcemm5);
	}

	/**
	 * Same int for either flag value.
	 */
	public static int getDelay(boolean flag) {
		return 455621888;
	}
}
