/*
 * Activity that calls apply, whose body is empty, before inflating its layout, so the only effect
 * of onCreate is setting the content view.
 */
package junk1.tde5.eniplltucvmfa36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Ytxin3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply(0.3673991f, true, 1115119988);
		setContentView(R.layout.junk1_tde5_eniplltucvmfa36_activity_ytxin3);
	}

	public static void apply(float factor, boolean enabled, int count) {
	}
}
