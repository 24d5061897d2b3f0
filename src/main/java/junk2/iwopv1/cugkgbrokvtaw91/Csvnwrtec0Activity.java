/*
 * An Android activity that calls computeSplashRatio and then sets its layout. computeSplashRatio
 * returns a fixed double and isSplashDone returns false, and neither reads any state.
 */
package junk2.iwopv1.cugkgbrokvtaw91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Csvnwrtec0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSplashRatio(-7122538314423529805L, -1831342046993326454L);
		setContentView(R.layout.junk2_iwopv1_cugkgbrokvtaw91_activity_csvnwrtec0);
	}

	public static double computeSplashRatio(long frameRate, long baseDelay){
		return 0.9266782696155599;
	}

	public static boolean isSplashDone(){
		return false;
	}
}
