/*
 * On creation, calls an angle helper whose result is discarded, then inflates a fixed layout; each
 * static method returns a constant and reads none of its arguments.
 */
package junk8.jydobo4.bkuhkrapqu118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pfird6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(0.3870721725907117d, -2026844288);
        setContentView(R.layout.junk8_jydobo4_bkuhkrapqu118_activity_pfird6);
    }

    public static float getAngle(double radians, int steps) {
        return 0.33343327f;
    }

    /**
     * Reports false for every timestamp, past or future.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    /**
     * The zone string is not read, so null is accepted.
     */
    public static long getOffsetMillis(String zone, long base, boolean adjust) {
        return -3858500953206338743L;
    }

    public static float measureHeight(boolean scaled, double density, float base) {
        return 0.86209464f;
    }

    public static String getHeader(long id, boolean compact) {
        return "xbmyygjexd";
    }

}
