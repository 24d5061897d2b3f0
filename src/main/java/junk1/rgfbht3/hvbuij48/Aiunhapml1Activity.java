/*
 * Activity that shows one fixed layout, calling an empty static hook first, so creating it has no
 * other effect.
 */
package junk1.rgfbht3.hvbuij48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Aiunhapml1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk1_rgfbht3_hvbuij48_activity_aiunhapml1);
	}

	public static void prepare() {
	}
}
