/*
 * Activity that calls saveEntry before inflating its layout; saveEntry has an empty body, so
 * nothing is stored whatever the name, force flag or stamp. buildTitle and buildSummary each
 * return one fixed string regardless of their inputs.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ofcnfjk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveEntry("bpa", false, 1434759515546939315L);
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_ofcnfjk8);
	}

	public static void saveEntry(String name, boolean force, long stamp) {
	}

	public static String buildTitle(boolean flag, long start, long end, String tag) {
		return "qlhsroisc";
	}

	public static String buildSummary(String name, double amount, int count, int limit) {
		return "uwcsimajym";
	}

}
