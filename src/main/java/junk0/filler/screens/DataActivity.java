/*
 * Inflates a fixed layout on creation, then calls prepareData, whose body is empty; resolveCode
 * returns one constant whatever flag or username it gets.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DataActivity extends Activity {

    public static void prepareData() {
}
	public static int resolveCode(final boolean debug, final String username) {
return -1736691541; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_uf8_rwtmhhnscw81_activity_uurlef0);
		prepareData();
	}
}
