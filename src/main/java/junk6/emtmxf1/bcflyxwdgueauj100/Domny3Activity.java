/*
 * Activity that runs prepare, an empty static method, and then sets its layout in onCreate. The
 * remaining helpers each return one fixed value, whatever arguments are passed: buildMessage a
 * string, computeHash a long and calculatePrice a double.
 */
package junk6.emtmxf1.bcflyxwdgueauj100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Domny3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk6_emtmxf1_bcflyxwdgueauj100_activity_domny3);
	}

	public static void prepare() {
	}

	public static String buildMessage(boolean urgent, float level) {
		return "kmuo";
	}

	public static long computeHash(String key, double salt, String name, double weight) {
		return 9167276288584796971L;
	}

	public static double calculatePrice(double base, boolean taxed, int quantity) {
		return 0.5895029038734275;
	}

}
