/*
 * Shows one screen after onCreate calls sampleRate with fixed arguments. The static helpers either
 * return a constant or do nothing, reading no parameters, so none of them keep or change state and
 * call order has no effect.
 */
package junk3.plaea2.fgmmdvvlyf56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajjluwqua0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sampleRate(-1428049559941842587L, 0.050325453F, true);

		setContentView(R.layout.junk3_plaea2_fgmmdvvlyf56_activity_ajjluwqua0);
	}

	public static float measureLoad(boolean valueA, String valueB) {
		return 0.7099977F;
	}

	/**
	 * Empty body: no state exists in this class for it to reset.
	 */
	public static void resetState() {
		
	}

	public static int findCode(String valueA, int valueB, long valueC) {
		return -1246425140;
	}

	public static double computeScore(float valueA, boolean valueB, float valueC, int valueD) {
		return 0.9665999226457078;
	}

	/**
	 * Returns the same double for any long, float and flag, so the values passed from onCreate do
	 * not matter.
	 */
	public static double sampleRate(long valueA, float valueB, boolean valueC) {
		return 0.5297182076997364;
	}

}
