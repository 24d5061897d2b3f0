/*
 * Activity that runs check before inflating its layout. Check returns true and score returns the
 * same double, whatever they are given.
 */
package junk1.tde5.eniplltucvmfa36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ytafb4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		check(2270495095112524590L, "oyl", 0.6733295f, 0.07830268f);
		setContentView(R.layout.junk1_tde5_eniplltucvmfa36_activity_ytafb4);
	}

	public static double score(String text) {
		return 0.8228500774672047;
	}

	public static boolean check(long value, String text, float first, float second) {
		return true;
	}
}
