/*
 * Screen that inflates its layout first and then calls scoreValue, discarding its result; unlike
 * the other screens in this package, the helper runs after setContentView. Every helper returns a
 * constant whatever its arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.junk2_ouqysd1_wgnkxssvd30_activity_tlxvdi3);
		scoreValue("xmve", 0.09603426793430636);
}

public static double calculateWeight(String text, long amount, double factor, String extra) {
return 0.635702639755011; }

public static boolean isVisible() {
return false; }

public static String formatTitle(String text) {
return "hpuj"; }

public static String getHint() {
return "ciobugtbx"; }

public static double scoreValue(String text, double value) {
return 0.7292409614940986; } 

}
