/*
 * An Android activity whose onCreate only sets its layout. formatNoteLabel and currentNoteStamp
 * return fixed values not derived from their arguments or the clock, and clearNotes does nothing.
 */
package junk2.lct5.urbfxk51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Toburw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_lct5_urbfxk51_activity_toburw2);
	}

	public static String formatNoteLabel(int maxLen, float minLen, String separator){
		return "bnnlfi";
	}

	public static long currentNoteStamp(){
		return 779401623752155088L;
	}

	public static void clearNotes(){
	}
}
