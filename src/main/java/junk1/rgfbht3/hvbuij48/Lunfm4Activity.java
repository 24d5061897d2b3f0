/*
 * Activity that only inflates its layout. Its one static helper is not called by onCreate and
 * returns a fixed double.
 */
package junk1.rgfbht3.hvbuij48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Lunfm4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rgfbht3_hvbuij48_activity_lunfm4);
	}

	public static double ratio() {
		return 0.18694812964364793;
	}
}
