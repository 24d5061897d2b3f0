/*
 * Activity that only inflates its layout. Probability is not called from onCreate and returns one
 * fixed double whatever its arguments are.
 */
package junk1.tsf8.ygcdjprw73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Lucxlryp1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tsf8_ygcdjprw73_activity_lucxlryp1);
	}

	public static double probability(boolean enabled, int count) {
		return 0.1927175927406758;
	}
}
