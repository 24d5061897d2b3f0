/*
 * On creation calls buildMessage before inflating a fixed layout; buildMessage and deriveKey each
 * return one constant whatever their arguments, and share no state.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

    public static String buildMessage(final float left, final int number, final String title, final int timeout) {
return "sng"; }
	public static long deriveKey(final boolean flag, final long id, final float offset) {
return -5180619836859551528L; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The call touches no view or field, so placing it before setContentView has no effect on
		// the screen.
		buildMessage(0.68599516F, -1146962294, "fmqb", 508671846);
		setContentView(R.layout.junk0_weqkx7_qqdpojk31_activity_tdehajhuh5);
	}
}
