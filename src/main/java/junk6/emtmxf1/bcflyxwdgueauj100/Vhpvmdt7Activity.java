/*
 * Activity that calls refresh, an empty static method, before inflating its layout. getCount and
 * addOffset each return one constant, so addOffset gives the same long for any base and delta.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vhpvmdt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refresh();
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_vhpvmdt7);
	}

	public static long getCount() {
		return -5044671720652558341L;
	}

	public static void refresh() {
	}

	public static long addOffset(long base, int delta) {
		return 1383539361113366537L;
	}

}
