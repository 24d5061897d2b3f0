/*
 * Activity that calls average before inflating its layout. Average returns a fixed double and
 * accepts returns false, and neither reads any input.
 */
package junk1.tsf8.ygcdjprw73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Dhmlmeu4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		average();
		setContentView(R.layout.junk1_tsf8_ygcdjprw73_activity_dhmlmeu4);
	}

	public static boolean accepts(String first, float factor, String second) {
		return false;
	}

	public static double average() {
		return 0.5876361010145686;
	}
}
