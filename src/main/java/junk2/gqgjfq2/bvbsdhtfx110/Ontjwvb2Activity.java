/*
 * An Android activity that sets its layout and only afterwards calls applyDetailFilter. Its three
 * static helpers return constants without reading their arguments.
 */
package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ontjwvb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_ontjwvb2);
		applyDetailFilter(374303091, -6281453455859285242L, -1450888971);
	}

	public static long computeDetailOffset(int maxCount){
		return -4943956047597548210L;
	}

	public static boolean isDetailLocked(boolean minCount, float interval){
		return false;
	}

	/**
	 * Returns false for every sortKey, timeout and status.
	 */
	public static boolean applyDetailFilter(int sortKey, long timeout, int status){
		return false;
	}
}
