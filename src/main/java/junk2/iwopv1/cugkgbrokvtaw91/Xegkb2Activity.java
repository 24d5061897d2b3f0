/*
 * An Android activity that calls selectTutorialStep, which returns a fixed int regardless of modId
 * and countStyle, and then sets its layout.
 */
package junk2.iwopv1.cugkgbrokvtaw91;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xegkb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		selectTutorialStep(1665513458, true);
		setContentView(R.layout.junk2_iwopv1_cugkgbrokvtaw91_activity_xegkb2);
	}

	public static int selectTutorialStep(int modId, boolean countStyle){
		return -1898999321;
	}
}
