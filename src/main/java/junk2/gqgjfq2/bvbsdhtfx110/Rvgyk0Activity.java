/*
 * An Android activity that calls scaleThumbnail and then sets its layout in onCreate.
 */
package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rvgyk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleThumbnail(2000786104, 0.6193130107237529);
		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_rvgyk0);
	}

	/**
	 * Returns a fixed double because sizeLimit and quality are not read, so any value, even zero
	 * or negative, gives the same result.
	 */
	public static double scaleThumbnail(int sizeLimit, double quality){
		return 0.7143195919770147;
	}

	public static long computeThumbKey(String picKey, long scale){
		return 6566723451563151335L;
	}
}
