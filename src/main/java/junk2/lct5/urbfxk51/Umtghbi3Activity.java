/*
 * An Android activity that calls computeInboxDelay and then sets its layout. The class holds no
 * fields, so the inbox helpers share no state.
 */
package junk2.lct5.urbfxk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Umtghbi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeInboxDelay(0.62179434f, true, -4053229720801455360L);
		setContentView(R.layout.junk2_lct5_urbfxk51_activity_umtghbi3);
	}

	public static float readInboxRatio(){
		return 0.648207f;
	}

	/**
	 * Returns the same negative long for any noticeInterval, flag or threadName.
	 */
	public static long computeInboxDelay(float noticeInterval, boolean ignoreStyle, long threadName){
		return -8599682434975187310L;
	}

	public static int countInboxUnread(){
		return 1710519976;
	}

	/**
	 * Has an empty body, so displayText, even if null, is ignored.
	 */
	public static void markInboxRead(String displayText){
	}

	public static void scrollInbox(float startTime, float indent){
	}
}
