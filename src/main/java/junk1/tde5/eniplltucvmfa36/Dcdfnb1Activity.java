/*
 * Activity that only inflates its layout. The static seed method is not called here and returns
 * the same long every time.
 */
package junk1.tde5.eniplltucvmfa36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Dcdfnb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tde5_eniplltucvmfa36_activity_dcdfnb1);
	}

	public static long seed() {
		return -6884794241238257859L;
	}
}
