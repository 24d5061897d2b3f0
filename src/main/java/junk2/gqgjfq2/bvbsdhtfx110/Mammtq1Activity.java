/*
 * An Android activity whose onCreate calls loadHomeLabel, which returns a fixed string, and then
 * sets the activity's layout.
 */
package junk2.gqgjfq2.bvbsdhtfx110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mammtq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadHomeLabel();
		setContentView(R.layout.junk2_gqgjfq2_bvbsdhtfx110_activity_mammtq1);
	}

	public static String loadHomeLabel(){
		return "prmq";
	}
}
