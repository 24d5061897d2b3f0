/*
 * Activity that calls mix before inflating its layout. Mix ignores its argument and returns a
 * fixed long, which onCreate does not keep.
 */
package junk1.tsf8.ygcdjprw73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Qtdblqik0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mix(-6541774404959484560L);
		setContentView(R.layout.junk1_tsf8_ygcdjprw73_activity_qtdblqik0);
	}

	public static long mix(long value) {
		return 7419283031572232757L;
	}
}
