/*
 * Shows one screen by inflating its layout in onCreate, after calling logStartup, whose empty body
 * leaves every argument without effect.
 */
package junk3.ose6.boqgcedpvarxa79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gulii2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The Activity superclass must run its onCreate before the layout is set.
		super.onCreate(savedInstanceState);

		logStartup(0.3609103F, 5376514299740432367L, 2098702133, "wkwtf");

		setContentView(R.layout.junk3_ose6_boqgcedpvarxa79_activity_gulii2);
	}

	/**
	 * Empty body, so nothing is recorded for any argument values.
	 */
	public static void logStartup(float valueA, long valueB, int valueC, String valueD) {
		
	}

}
