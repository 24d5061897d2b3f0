/*
 * Activity that inflates its layout and then calls limit. The static helpers return fixed values
 * whatever their arguments, with matches returning false.
 */
package junk1.tsf8.ygcdjprw73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Bakfsp3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tsf8_ygcdjprw73_activity_bakfsp3);
		// Called last, and the constant int it returns is not used.
		limit();
	}

	public static int limit() {
		return 1597106988;
	}

	public static boolean matches(long first, long second, double value, String text) {
		return false;
	}

	public static int priority(boolean enabled) {
		return 1218458023;
	}
}
