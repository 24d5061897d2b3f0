/*
 * Calls tallyBuckets with literal arguments, then inflates a fixed layout. tallyBuckets,
 * weighRecord and expandSeed each return one constant and read none of their parameters, so no
 * input can change their results.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BucketsActivity extends Activity {

    public static int tallyBuckets(final long limit, final float config, final long name) {
return -651571328; }
	public static double weighRecord(final String label, final float timestamp, final long flags, final double limit) {
return 0.7875617758202772; }
	public static long expandSeed(final int number) {
return 4850880209288450209L; }
	@Override
  public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tallyBuckets(-6188662362001167826L, 0.6038858F, -6925251579956126816L);
		setContentView(R.layout.junk0_wlx1_xmpmbfjjq8_activity_jtcyyg3);
	}
}
