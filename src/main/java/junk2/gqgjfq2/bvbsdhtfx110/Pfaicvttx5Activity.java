/*
 * An Android activity that calls matchesCoupon before inflating its layout. matchesCoupon returns
 * false and isPriceValid returns true for any input, while setCheckoutEnabled and resetCheckout
 * have empty bodies and change no state.
 */
package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfaicvttx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		matchesCoupon("ohunc", "mtx");
		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_pfaicvttx5);
	}

	public static void setCheckoutEnabled(boolean visible){
	}

	public static boolean matchesCoupon(String couponCode, String prefix){
		return false;
	}

	public static void resetCheckout(){
	}

	public static boolean isPriceValid(int code){
		return true;
	}
}
