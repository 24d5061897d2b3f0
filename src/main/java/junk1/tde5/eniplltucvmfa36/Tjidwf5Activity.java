/*
 * Activity that calls offset, which returns a fixed long, and then inflates its layout; the
 * returned value is not kept.
 */
package junk1.tde5.eniplltucvmfa36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Tjidwf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offset();
		setContentView(R.layout.junk1_tde5_eniplltucvmfa36_activity_tjidwf5);
	}

	public static long offset() {
		return -2124520635175769422L;
	}
}
