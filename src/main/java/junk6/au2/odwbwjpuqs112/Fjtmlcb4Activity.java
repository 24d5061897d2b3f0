/*
 * Activity that inflates its own layout when created, then calls buildLabel, a static helper that
 * returns one fixed string on every call, whatever its arguments; isEnabled likewise returns true
 * for any flag.
 */
package junk6.au2.odwbwjpuqs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjtmlcb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_au2_odwbwjpuqs112_activity_fjtmlcb4);
		buildLabel(470296815, true, false, 0.55926657f);
	}

	public static String buildLabel(int code, boolean visible, boolean compact, float scale) {
		return "lkucapjh";
	}

	public static boolean isEnabled(boolean flag) {
		return true;
	}

}
