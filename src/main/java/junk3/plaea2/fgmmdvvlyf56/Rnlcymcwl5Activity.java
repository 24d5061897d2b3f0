/*
 * Only inflates its layout in onCreate. Its single helper returns a constant distance for any pair
 * of strings.
 */
package junk3.plaea2.fgmmdvvlyf56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnlcymcwl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_plaea2_fgmmdvvlyf56_activity_rnlcymcwl5);
	}

	/**
	 * Neither string is read, so null or equal inputs yield the same value.
	 */
	public static double computeDistance(String valueA, String valueB) {
		return 0.4724055708733901;
	}

}
