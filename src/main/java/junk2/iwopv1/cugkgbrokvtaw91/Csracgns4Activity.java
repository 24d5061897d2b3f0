/*
 * An Android activity whose onCreate calls shouldShowWelcome with all-false flags and then sets
 * its layout.
 */
package junk2.iwopv1.cugkgbrokvtaw91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Csracgns4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		shouldShowWelcome(false, false, false);
		setContentView(R.layout.junk2_iwopv1_cugkgbrokvtaw91_activity_csracgns4);
	}

	/**
	 * Returns true whatever the three flags are, so the all-false call in onCreate also gets true.
	 */
	public static boolean shouldShowWelcome(boolean isFirst, boolean loginStatus, boolean isNewUser){
		return true;
	}

	public static int countWelcomeWords(String name){
		return 640284129;
	}

	public static String buildWelcomeMessage(){
		return "ieyeiilh";
	}

	public static boolean isFirstLaunch(){
		return false;
	}

	/**
	 * Neither style nor stamp affects the returned string.
	 */
	public static String formatWelcomeDate(int style, long stamp){
		return "oajphd";
	}
}
