/*
 * An Android activity that sets its layout and then calls computeCalendarSpan. All four static
 * helpers return constants, and none reads its arguments or any shared state.
 */
package junk2.lct5.urbfxk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmjrr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_lct5_urbfxk51_activity_tmjrr1);
		computeCalendarSpan("cul", 3256519104295934614L, "tcmfl", -4904667069202477994L);
	}

	/**
	 * The strings may be null and the hashes may be any long, and the returned float is the same
	 * in every case.
	 */
	public static float computeCalendarSpan(String previousNote, long startHash, String extraArg, long endHash){
		return 0.6987399f;
	}

	public static int findCalendarCell(float threshold, int dateHint){
		return -1977400569;
	}

	public static int calendarWeekStart(boolean momentDay){
		return 1001140839;
	}

	public static boolean isCalendarBusy(double saltCount, boolean flags){
		return false;
	}
}
