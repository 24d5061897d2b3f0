/*
 * An Android activity that calls drawChartBar before setting its layout. drawChartBar has an empty
 * body, and the two chart readers return fixed values, since the class holds no fields.
 */
package junk2.lct5.urbfxk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swghol5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		drawChartBar(0.12437618f);
		setContentView(R.layout.junk2_lct5_urbfxk51_activity_swghol5);
	}

	public static void drawChartBar(float threshold){
	}

	public static float readChartScale(){
		return 0.5670808f;
	}

	public static double computeChartRatio(){
		return 0.8439683494834557;
	}
}
