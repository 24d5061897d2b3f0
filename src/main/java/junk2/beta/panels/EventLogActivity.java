/*
 * Screen that calls logEvent, whose body is empty, with fixed strings and a false flag, then
 * inflates its layout. The other helpers return constants; isExpired and shouldRetry answer false
 * for any input.
 */
package junk2.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EventLogActivity extends Activity
{
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		logEvent("khefrhqja", "fnjkypjlux", false, "vuq");
		setContentView(R.layout.junk2_rgoml0_agvlhdawlemkc102_activity_ifionfu2);
}

public static boolean isExpired(long time) {
return false; }

public static boolean shouldRetry(boolean flag, float value, java.lang.String text, long amount) {
return false; }

public static void logEvent(String name, String detail, boolean flag, String extra) {}

public static long hashSample(double value) {
return 6671423787479179855L; }

public static float getBaseRate() {
return 0.4030769F; } 

}
