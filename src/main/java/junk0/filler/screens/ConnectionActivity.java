/*
 * Calls checkConnection, which answers true without testing anything, then inflates a fixed
 * layout. describeState and readTimeout likewise return constants for any input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConnectionActivity extends Activity {

    public static String describeState(final double config, final long timeout) {
return "xlcc"; }
	public static long readTimeout() {
return 5392953873609151686L; }
	public static boolean checkConnection() {
return true; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkConnection();
		setContentView(R.layout.junk0_uf8_rwtmhhnscw81_activity_waftqi2);
	}
}
