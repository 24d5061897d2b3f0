/*
 * An Android activity that sets its layout and then calls lookupZoomLevel. The helpers return
 * fixed numbers whatever their arguments, and clearMapMarkers has an empty body, so calling it
 * does nothing.
 */
package junk2.lct5.urbfxk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npycgcem6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_lct5_urbfxk51_activity_npycgcem6);
		lookupZoomLevel(false, "qtb");
	}

	public static int lookupZoomLevel(boolean showLabel, String markerName){
		return -1909371549;
	}

	public static double measureMapDistance(float epsilon, float speed){
		return 0.8360389163473154;
	}

	public static void clearMapMarkers(){
	}
}
