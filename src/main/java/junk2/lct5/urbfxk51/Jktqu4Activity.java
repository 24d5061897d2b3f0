/*
 * An Android activity whose onCreate only sets its layout. The two static helpers are not called
 * from it, and each returns a constant without reading its arguments.
 */
package junk2.lct5.urbfxk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jktqu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_lct5_urbfxk51_activity_jktqu4);
	}

	public static float blendFeedRatio(boolean callback, float ratioA, boolean countStyle, float ratioB){
		return 0.44175196f;
	}

	public static long computeFeedStamp(double downloadMax, int depth, float timeZone, double lastTime){
		return -8458924313886714073L;
	}
}
