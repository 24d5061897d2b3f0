/*
 * Activity that inflates its layout and then calls a pause helper; the range, option and tag
 * helpers return constants.
 */
package junk0.gfjp6.nxahlsqfpjd68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jwriw2Activity extends Activity {

    /**
     * Body is empty, so pauseFor returns at once and never blocks the main thread, whatever
     * duration is passed.
     */
    public static void pauseFor(long duration) {}

    public static boolean isInRange(String s, long max, float score, float threshold) {return true;}

    public static boolean isOptional() {return false;}

    public static String buildTag(long id, float score, long minVal, long maxVal) {return "dcovd";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gfjp6_nxahlsqfpjd68_activity_jwriw2);
        // Runs after setContentView with a very large duration, yet returns immediately since
        // pauseFor does nothing.
        pauseFor(7789131750457720873L);
    }
}
