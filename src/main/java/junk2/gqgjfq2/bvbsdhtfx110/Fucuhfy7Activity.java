/*
 * An Android activity that, on creation, calls computeSlotKey and then sets its layout. Each of
 * the five static helpers returns a fixed constant without reading its arguments, so callers get
 * the same result for any input.
 */
package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fucuhfy7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, so it executes while the activity has no content view yet.
		computeSlotKey(-1994625772, 0.6241196f, "qqcvcobmcl", -5501759280739459255L);
		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_fucuhfy7);
	}

	public static long computeSlotKey(int dayIndex, float visitWeight, String locationHash, long anchorStamp){
		return 5517386455462762127L;
	}

	public static long calcGapOffset(int slotId, float timeCost, float benefitDelta, int repeatCount){
		return -2826118354327833423L;
	}

	public static boolean isRecordReady(long recordId, int routeSize, long baseStamp){
		return false;
	}

	public static int sumRowTotal(long startKey, int window){
		return 847609817;
	}

	public static int readBadgeCount(){
		return 1826297901;
	}
}
