/*
 * Activity that calls tag before inflating its layout. Tag and the other static helpers return
 * fixed strings, fixed numbers or false without reading their arguments.
 */
package junk1.tde5.eniplltucvmfa36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Xhjckos2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is discarded, so this call changes neither the activity nor its
		// layout.
		tag(-4164183199835429429L);
		setContentView(R.layout.junk1_tde5_eniplltucvmfa36_activity_xhjckos2);
	}

	public static String tag(long value) {
		return "hgnxtlnmip";
	}

	public static long delay(double value) {
		return 2214040691715846923L;
	}

	public static boolean flag(double value, float factor, int first, int second) {
		return false;
	}

	public static double threshold(double value, String first, String second) {
		return 0.7751998253079297;
	}

	public static float gain(double value) {
		return 0.3869574f;
	}
}
