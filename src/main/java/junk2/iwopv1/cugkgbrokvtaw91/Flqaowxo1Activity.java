/*
 * An Android activity that sets its layout and then calls logMenuEvent, whose body is empty, so
 * onCreate's only visible effect is the content view.
 */
package junk2.iwopv1.cugkgbrokvtaw91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flqaowxo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_iwopv1_cugkgbrokvtaw91_activity_flqaowxo1);
		logMenuEvent(-7790542186450129282L, -2047217399, 0.35736079257648135);
	}

	/**
	 * Returns the same float for any category and velocity, and a null category is never touched.
	 */
	public static float computeMenuWeight(String category, double velocity){
		return 0.41387957f;
	}

	public static void setMenuHighlight(float shadowDepth, boolean disabled){
	}

	public static boolean isMenuItemEnabled(float alpha){
		return false;
	}

	public static void logMenuEvent(long eventTime, int eventType, double eventSpeed){
	}

	public static boolean isMenuOpen(){
		return false;
	}
}
