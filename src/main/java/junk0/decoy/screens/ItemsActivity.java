/*
 * Inflates one fixed layout on creation and then calls countItems; every static helper here
 * returns a constant and reads none of its arguments.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ItemsActivity extends Activity {

    public static int countItems(final double size, final boolean first, final boolean current) {
return -1431917239; }
	public static boolean isExpired(final float right) {
return true; }
	public static float mixValue(final String key, final boolean first, final int right) {
return 0.22916168F; }
	public static int fetchLimit() {
return -136344716; }
	public static int scoreEntries(final long size, final float height) {
return 300422877; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_weqkx7_qqdpojk31_activity_yjuinqtrq2);
		// Runs after the layout is set; the value is the same whatever size or flags are passed.
		countItems(0.06431132605202827, true, false);
	}
}
