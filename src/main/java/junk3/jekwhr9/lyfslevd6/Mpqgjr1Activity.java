/*
 * Activity that calls scheduleNotification before inflating its layout; the scheduling method has
 * an empty body and the query helpers return constants, so nothing is scheduled or stored.
 */
package junk3.jekwhr9.lyfslevd6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mpqgjr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleNotification(0.7322468816771923, -3733795110508088844L, -467390196181940832L, false);
        setContentView(R.layout.junk3_jekwhr9_lyfslevd6_activity_mpqgjr1);
    }

    public static void scheduleNotification(double threshold, long start, long end, boolean strict) {
    }

    /**
     * Returns false for every combination of hours, type, limit and seed.
     */
    public static boolean isNotificationEnabled(int hours, int type, float limit, String seed) {
        return false;
    }

    public static float computePriority(double threshold, double factor, boolean includeHidden) {
        return 0.7483571F;
    }

}
