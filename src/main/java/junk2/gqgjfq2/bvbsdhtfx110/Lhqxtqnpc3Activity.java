/*
 * An Android activity that calls countTokenUses before setting its layout in onCreate.
 */
package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lhqxtqnpc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countTokenUses("ssvyuxee", 0.6435906f);
		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_lhqxtqnpc3);
	}

	public static float computeUserRatio(long num, int divisor, String note){
		return 0.6501556f;
	}

	/**
	 * The returned double does not depend on rawScore.
	 */
	public static double normalizeScore(double rawScore){
		return 0.003262441667278737;
	}

	/**
	 * Returns the same int for any token and bonus, including a null token, since neither argument
	 * is read.
	 */
	public static int countTokenUses(String token, float bonus){
		return 1009631896;
	}

	public static boolean isSessionExpired(int minutes){
		return false;
	}
}
