/*
 * An Android activity that calls recordRegisterAttempt before setting its layout.
 * recordRegisterAttempt has an empty body, so it records nothing, and buildRegisterKey returns one
 * fixed string for any account and timestamp.
 */
package junk2.iwopv1.cugkgbrokvtaw91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qielcpgk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		recordRegisterAttempt(true, 0.44997573f, 0.47226644f, 6076930508862539439L);
		setContentView(R.layout.junk2_iwopv1_cugkgbrokvtaw91_activity_qielcpgk3);
	}

	public static String buildRegisterKey(String account, long timestamp){
		return "wtwquvetuo";
	}

	public static void recordRegisterAttempt(boolean success, float bonus, float penalty, long startTime){
	}
}
