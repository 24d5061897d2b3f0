/*
 * An Android activity that sets its layout and then calls addCartItem. The cart helpers keep no
 * state, so addCartItem, emptyCart and logCartChange do nothing, and computeCartTotal returns a
 * fixed double.
 */
package junk2.lct5.urbfxk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ucjfeva0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_lct5_urbfxk51_activity_ucjfeva0);
		addCartItem(0.75345606f, "dfkvusfx", 0.4732286348354642);
	}

	public static double computeCartTotal(int fromX){
		return 0.24548795833170134;
	}

	public static void emptyCart(){
	}

	public static void logCartChange(String txt, String name, String user){
	}

	public static void addCartItem(float rollInterval, String encoding, double comparedOn){
	}
}
