/*
 * An Android activity that calls buildQueryText before setting its layout. buildQueryText ignores
 * minRank, maxRank and decay and returns the same string for any input.
 */
package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ogswjvpxp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildQueryText(0.78622967f, 0.66203946f, 0.4841786333237209);
		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_ogswjvpxp6);
	}

	public static String buildQueryText(float minRank, float maxRank, double decay){
		return "bvgspukake";
	}
}
