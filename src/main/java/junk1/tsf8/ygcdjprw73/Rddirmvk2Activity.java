/*
 * Activity that calls token, which returns a fixed long, and then inflates its layout; the
 * returned value is dropped.
 */
package junk1.tsf8.ygcdjprw73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Rddirmvk2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		token();
		setContentView(R.layout.junk1_tsf8_ygcdjprw73_activity_rddirmvk2);
	}

	public static long token() {
		return 6529966373300887909L;
	}
}
