/*
 * Activity that sets its layout on creation and then passes a long to transformKey, which returns
 * the same constant for any key.
 */
package junk6.au2.odwbwjpuqs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hapiisha3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_au2_odwbwjpuqs112_activity_hapiisha3);
		transformKey(6149716815165720539L);
	}

	public static long transformKey(long key) {
		return 6809862178740811237L;
	}

}
